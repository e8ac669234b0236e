/*
 * Bundles the arguments of one of four composable calls into a single Function2 so that call can
 * be run later with a composer and a change value. Each constructor fixes kind and parks its
 * arguments in the untyped slots first to fourth, plus flag and changedFlags. invoke switches on
 * kind, casts each slot back to what that constructor stored and forwards everything to
 * SignInManager.GoogleSignInButton, MapUtil.BasketTotals, AppUtils.renderOrderCard or
 * MainActivity.AuthContent. Slot meaning differs per kind (the config sits in second for kind 1
 * but in fourth for kind 2), so a constructor and its case must change together.
 */
package app.auth.signin;

import android.content.Context;

import app.maps.MapUtil;
import app.menu.state.CartState;
import app.support.AppUtils;

import com.welmeLor.data.model.objects.order.Order;
import com.welmeLor.data.model.responses.cart.Basket;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.presentation.screen.checkout.CheckoutScreenUIInvoker;
import com.welmeLor.ui.main.MainActivity;

import app.main.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 sign-in button, 1 basket totals, 2 order card, 3 auth
     * content; each constructor sets one fixed value.
     */
    public final int kind;
    /**
     * Handed on by invoke with its lowest bit forced on.
     */
    public final int changedFlags;
    /**
     * Untyped argument slots whose types are known only from the constructor that filled them; a
     * mismatched cast in invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Kind 0: sign-in manager in first, the two callbacks in second and third, the context in
     * fourth.
     */
    public ScreenLambda(SignInManager signInManager, Function1 firstAction, Function1 secondAction, Context context, boolean flag, int changedFlags) {
        this.kind = 0;
        this.first = signInManager;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = context;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: the order in first, both callbacks in second and third, and the config in fourth
     * rather than second.
     */
    public ScreenLambda(Order order, ConfigResponse configResponse, boolean flag, Function1 firstAction, Function1 secondAction, int changedFlags) {
        this.kind = 2;
        this.first = order;
        this.fourth = configResponse;
        this.flag = flag;
        this.second = firstAction;
        this.third = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: basket, config and cart state in first to third, the checkout invoker in fourth.
     */
    public ScreenLambda(Basket basket, ConfigResponse configResponse, CartState cartState, boolean flag, CheckoutScreenUIInvoker checkoutScreenUIInvoker, int changedFlags) {
        this.kind = 1;
        this.first = basket;
        this.second = configResponse;
        this.third = cartState;
        this.flag = flag;
        this.fourth = checkoutScreenUIInvoker;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3: activity in first, view model in second, the two no-argument actions in third and
     * fourth.
     */
    public ScreenLambda(MainActivity mainActivity, boolean flag, n_2 viewModel, Function0 firstAction, Function0 secondAction, int changedFlags) {
        this.kind = 3;
        this.first = mainActivity;
        this.flag = flag;
        this.second = viewModel;
        this.third = firstAction;
        this.fourth = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns Unit.INSTANCE in every branch; changed must be a non-null Integer, since each case
     * casts and dereferences it, then ignores its value.
     */
    public final Object invoke(Object composer, Object changed) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int flags = this.changedFlags;
        switch (this.kind) {
            case 0: {
                ((Integer) changed).getClass();
                // 1 | flags sets the low bit whatever changedFlags holds, e.g. 6 becomes 7 and 7
                // stays 7, before the result of Y.e_2.M is passed to the callee.
                int updatedFlags = Y.e_2.M(1 | flags);
                ((SignInManager) first).GoogleSignInButton((Function1) second, (Function1) third, (Context) fourth, this.flag, (Y.n_2) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changed).getClass();
                int updatedFlags = Y.e_2.M(1 | flags);
                // The invoker is cast to Function0 before CheckoutScreenUIInvoker, so the object
                // given to the kind-1 constructor must be both or the first cast throws.
                MapUtil.BasketTotals((Basket) first, (ConfigResponse) second, (CartState) third, this.flag, (CheckoutScreenUIInvoker) ((Function0) fourth), (Y.n_2) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changed).intValue();
                int updatedFlags = Y.e_2.M(1 | flags);
                AppUtils.renderOrderCard((Order) first, (ConfigResponse) fourth, this.flag, (Function1) second, (Function1) third, (Y.n_2) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Covers kind 3; no constructor sets any other kind, so no other value reaches this
            // branch.
            default: {
                ((Integer) changed).intValue();
                int stable = MainActivity.stable;
                int updatedFlags = Y.e_2.M(1 | flags);
                ((MainActivity) first).AuthContent(this.flag, (n_2) second, (Function0) third, (Function0) fourth, (Y.n_2) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
