/*
 * Keeps four captured values in untyped fields and replays one of nine renders chosen by the mode,
 * so what target, value, extra and function hold depends on it. Modes 0 to 4 call
 * CartUi.upsellItem, MapUtil.CouponSection, MapUtil.CouponItem, CheckoutUiUtils.addressFormFields
 * and CheckoutContent.textField, derive flags from the mask and return Unit. Mode 5, 6, 7 and any
 * other value call recomposeNavGraph, recomposeAuthSignInScreens, invokeCancelSheet and
 * makeReservationSheetRecompose with the raw mask and the incoming integer, and return their
 * result. Each branch casts the fields to what its callee expects, so stored values must match the
 * mode.
 */
package app.basket.ui;

import ui.sheet.SheetState;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.UpSell;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.data.model.responses.coupon.CouponNew;
import com.welmeLor.data.model.responses.stores.Store;
import com.welmeLor.presentation.navigation.NavGraphKt;
import com.welmeLor.presentation.screen.authScreen.defaultAuth.AuthScreensKt;
import com.welmeLor.presentation.screen.profile.reservations.ReservationsScreenKt;
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreenKt;

import app.basket.ui2.CartUi;
import app.layout.Modifier;
import app.maps.MapUtil;
import app.menu.state.CartState;
import app.runtime.Composer;
import app.runtime.GestureState;
import app.ui.CheckoutContent;
import app.ui.CheckoutUiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation.NavController;

/**
 * Recomposes one of several screens, chosen by the mode, with the captured arguments.
 */
public final class NavigationContentWrapper implements Function2 {

    public final int mode;
    /**
     * An UpSell in mode 0, a Modifier in 1 and 5, a CouponNew in 2, a CartState in 3, a String in
     * 4, and a SheetState in 6, 7 and the default branch.
     */
    public final Object target;
    /**
     * A ConfigResponse for modes 0 to 4, a Function1 for mode 5, and a Function0 for the rest.
     */
    public final Object extra;
    /**
     * A Menu in mode 0, an ArrayList in 1, a Modifier in 2 and 3, a String in 4 and 7, a
     * NavController in 5, a SheetState in 6 and a Store in the default branch.
     */
    public final Object value;
    public final Function function;
    /**
     * Modes 0 to 4 OR this with 1 before updateChangedFlags; modes 5 onward pass it unmodified
     * alongside the incoming integer.
     */
    public final int changed;

    /**
     * Since extra receives a ConfigResponse here, only modes 0 to 4 can read it without a
     * ClassCastException in invoke.
     */
    public NavigationContentWrapper(final Object target, final ConfigResponse config, final Serializable value,
            final Function function, final int changed, final int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = config;
        this.value = value;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Takes value before extra, while the ConfigResponse constructor takes extra before value, so
     * passing arguments in the other constructor's order puts objects in the wrong fields.
     */
    public NavigationContentWrapper(final Object target, final Object value, final Object extra, final Function function,
            final int changed, final int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Fixes the mode at 5, putting the Modifier in target, the NavController in value and the two
     * callbacks in function and extra, as the navigation graph branch reads them.
     */
    public NavigationContentWrapper(final Modifier target, final NavController value, final Function1 function,
            final Function1 extra, final int changed) {
        this.mode = 5;
        this.target = target;
        this.value = value;
        this.function = function;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.mode) {
            case 0: {
                // getClass on the cast Integer throws only if the second argument is null or not
                // an Integer; in modes 0 to 4 its value is never used.
                final Composer composer = (Composer) var1;
                ((Integer) var2).getClass();
                int flags = GestureState.updateChangedFlags(this.changed | 1);
                ConfigResponse config = (ConfigResponse) this.extra;
                Function1 callback = (Function1) this.function;
                CartUi.upsellItem((UpSell) this.target, (Menu) this.value, config, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) var1;
                ((Integer) var2).getClass();
                int flags = GestureState.updateChangedFlags(this.changed | 1);
                Function2 handler = (Function2) this.function;
                // The stored value must be an ArrayList, not just any List, or this cast throws
                // ClassCastException.
                ArrayList items = (ArrayList) (List) this.value;
                MapUtil.CouponSection((Modifier) this.target, (ConfigResponse) this.extra, items, handler, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) var1;
                ((Integer) var2).intValue();
                int flags = GestureState.updateChangedFlags(this.changed | 1);
                MapUtil.CouponItem((CouponNew) this.target, (Modifier) this.value, (ConfigResponse) this.extra,
                        (Function1) this.function, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) var1;
                ((Integer) var2).intValue();
                int flags = GestureState.updateChangedFlags(this.changed | 1);
                CheckoutUiUtils.addressFormFields((CartState) this.target, (Modifier) this.value, (ConfigResponse) this.extra,
                        (Function1) this.function, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) var1;
                ((Integer) var2).getClass();
                int flags = GestureState.updateChangedFlags(this.changed | 1);
                String text = (String) this.value;
                Function1 callback = (Function1) this.function;
                CheckoutContent.textField((String) this.target, (ConfigResponse) this.extra, text, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) var1;
                // Unboxing throws NullPointerException on a null argument; the integer is
                // forwarded, and the callee's result is returned instead of Unit.
                int intValue = (Integer) var2;
                return NavGraphKt.recomposeNavGraph((Modifier) this.target, (NavController) this.value,
                        (Function1) this.function, (Function1) this.extra, this.changed, composer, intValue);
            }
            case 6: {
                final Composer composer = (Composer) var1;
                int intValue = (Integer) var2;
                return AuthScreensKt.recomposeAuthSignInScreens((SheetState) this.target, (SheetState) this.value,
                        (Function0) this.extra, (Function0) this.function, this.changed, composer, intValue);
            }
            case 7: {
                final Composer composer = (Composer) var1;
                int intValue = (Integer) var2;
                return ReservationsScreenKt.invokeCancelSheet((SheetState) this.target, (String) this.value,
                        (Function0) this.extra, (Function0) this.function, this.changed, composer, intValue);
            }
            // Reached for any mode above 7 or below 0, so 9 and -1 both call
            // makeReservationSheetRecompose with a SheetState and a Store.
            default: {
                final Composer composer = (Composer) var1;
                int intValue = (Integer) var2;
                return StartOrderSheetScreenKt.makeReservationSheetRecompose((SheetState) this.target, (Store) this.value,
                        (Function0) this.extra, (Function0) this.function, this.changed, composer, intValue);
            }
        }
    }
}
