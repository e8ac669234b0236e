/*
 * Replays one of several screen composables from stored arguments as a function of a composer and
 * an Integer; the variant decides which. The generic constructor stores five objects by position.
 * The two typed constructors fix variant 3 or 1 and place their arguments into differently named
 * fields. invoke casts each field back to what its variant's target expects. Variants 0, 1 and the
 * default set the lowest bit of changed, run it through Y.e_2.M and ignore the Integer. Variants 2
 * to 4 pass changed and the Integer unchanged and return their target's result.
 */
package ui.sheet;

import app.checkout.ui.AddressMapViewModel;

import app.ui.CheckoutUiUtils;

import app.menu.state.CartState;

import app.checkout.ui3.CheckoutUi;

import com.welmeLor.data.model.responses.cart.Basket;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.config.Country;
import com.welmeLor.presentation.screen.authScreen.defaultAuth.AuthScreensKt;
import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.support.AppUtils;

public final class ScreenContentWrapper implements Function2 {
    public final int variant;
    public final Object callback;
    public final Object callbackA;
    public final int changed;
    public final Object config;
    public final Object primary;
    public final Object state;

    /**
     * Stores state, primary, config, callback and callbackA in that order; what each field holds
     * depends entirely on the variant.
     */
    public ScreenContentWrapper(Object obj, Object obj2, Object obj3, Object obj4, Function function, int i, int i2) {
        this.variant = i2;
        this.state = obj;
        this.primary = obj2;
        this.config = obj3;
        this.callback = obj4;
        this.callbackA = function;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Y.n_2 composer = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                // callbackA is cast to Function2 and then to g0.a_2, so it must be an instance of
                // both.
                CheckoutUi.ContentBox((l0.q_2) this.state, (SheetLayoutState) this.primary, (l0.c_2) this.config, (Function1) this.callback, (g0.a_2) (Function2) this.callbackA, composer, Y.e_2.M(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Y.n_2 composer2 = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Y.e_2.M(this.changed | 1);
                Function1 function1 = (Function1) this.callback;
                // The arguments are reordered here: primary, holding the cart, goes first and
                // state, holding the modifier, goes second.
                AppUtils.renderStoreInformation((CartState) this.primary, (l0.q_2) this.state, (ConfigResponse) this.config, (AddressMapViewModel) this.callbackA, function1, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Y.n_2 composer3 = (Y.n_2) obj;
                return AuthScreensKt.recomposeAuthSignUpScreens((SheetState) this.state, (SheetState) this.primary, (Function0) this.config, (Function0) this.callback, (Function0) this.callbackA, this.changed, composer3, ((Integer) obj2).intValue());
            case 3:
                Y.n_2 composer4 = (Y.n_2) obj;
                // Variant 3 reads callback as the Function1 and primary as a Function0, matching
                // the typed constructor below.
                return OtpAuthScreensKt.forwardOpenOtpSignIn((SheetState) this.state, (Function1) this.callback, (Function0) this.primary, (Function0) this.config, (Function0) this.callbackA, this.changed, composer4, ((Integer) obj2).intValue());
            case 4:
                Y.n_2 composer5 = (Y.n_2) obj;
                return OtpAuthScreensKt.forwardOpenOtpSignUp((SheetState) this.state, (Country) this.primary, (Function0) this.config, (Function1) this.callback, (Function0) this.callbackA, this.changed, composer5, ((Integer) obj2).intValue());
            // Reached for variant 5 or any other value not matched above.
            default:
                Y.n_2 composer6 = (Y.n_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = Y.e_2.M(this.changed | 1);
                Function0 function0 = (Function0) this.callbackA;
                CheckoutUiUtils.basketFooter((l0.q_2) this.state, (Basket) this.primary, (CartState) this.config, (ConfigResponse) this.callback, function0, composer6, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 3: the Function1 goes to callback and the three Function0s go to primary,
     * config and callbackA.
     */
    public ScreenContentWrapper(SheetState sheetState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 3;
        this.state = sheetState;
        this.callback = function1;
        this.primary = function0;
        this.config = function02;
        this.callbackA = function03;
        this.changed = i;
    }

    /**
     * Fixes variant 1: the cart sits in primary and the modifier in state, which case 1 relies on.
     */
    public ScreenContentWrapper(CartState cartState, l0.q_2 modifier, ConfigResponse configResponse, AddressMapViewModel addressMapViewModel, Function1 function1, int i) {
        this.variant = 1;
        this.primary = cartState;
        this.state = modifier;
        this.config = configResponse;
        this.callbackA = addressMapViewModel;
        this.callback = function1;
        this.changed = i;
    }
}
