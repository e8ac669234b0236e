/*
 * Replays the grand total section render. Each invoke with a Composer and an integer passes the
 * captured basket, modifier, config, menu, four two-argument handlers and three one-argument
 * callbacks to CartUi.grandTotalSection, followed by the composer and two flag values. It has no
 * mode and no switch. It keeps two changed masks because the callee takes two flag arguments.
 */
package app.basket.ui;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.responses.cart.Basket;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import app.basket.ui2.CartUi;
import app.layout.Modifier;
import app.runtime.Composer;
import app.runtime.GestureState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the grand total section with the captured arguments.
 */
public final class CheckoutScreenWrapper implements Function2 {

    public final Basket basket;
    public final Modifier modifier;
    public final ConfigResponse config;
    public final Menu menu;
    public final Function2 handler;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function2 secondHandler;
    public final Function2 thirdHandler;
    public final Function2 fourthHandler;
    /**
     * First mask; invoke ORs in bit 0 before updateChangedFlags, so 16 becomes 17.
     */
    public final int changed;
    /**
     * Second mask, passed to updateChangedFlags as it is without the bit-0 OR applied to the
     * first, so 16 stays 16.
     */
    public final int changed1;

    public CheckoutScreenWrapper(final Basket basket, final Modifier modifier, final ConfigResponse config, final Menu menu,
            final Function2 handler, final Function1 callback, final Function1 secondCallback, final Function1 thirdCallback,
            final Function2 secondHandler, final Function2 thirdHandler, final Function2 fourthHandler, final int changed,
            final int changed1) {
        this.basket = basket;
        this.modifier = modifier;
        this.config = config;
        this.menu = menu;
        this.handler = handler;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int flags = GestureState.updateChangedFlags(changed | 1);
        int flags1 = GestureState.updateChangedFlags(changed1);
        // The argument order must match grandTotalSection's parameters: the first handler, then
        // the three callbacks, then the remaining three handlers, so swapping two of the same
        // function type would still compile.
        CartUi.grandTotalSection(basket, modifier, config, menu, handler, callback, secondCallback, thirdCallback,
                secondHandler, thirdHandler, fourthHandler, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
