/*
 * Holds the arguments of one basket item render and replays them each time it is invoked with a
 * Composer and an integer, handing the basket, modifier, config, menu and callback to
 * CartUi.basketItem together with the composer and flags derived from the captured mask. The mode
 * field picks a switch branch, but both branches make the same call and return Unit.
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
 * Recomposes a basket item with the captured arguments.
 */
public final class BasketScreenWrapper implements Function2 {
    public final int mode;
    public final Basket basket;
    public final Modifier modifier;
    public final ConfigResponse config;
    public final Menu menu;
    public final Function1 callback;
    /**
     * Fixed at construction; each invoke ORs in bit 0 before passing it to updateChangedFlags, so
     * a mask of 4 is sent as 5 and 5 stays 5.
     */
    public final int changed;

    public BasketScreenWrapper(Basket basket, Modifier modifier, ConfigResponse config, Menu menu, Function1 callback, int changed, int mode) {
        this.mode = mode;
        this.basket = basket;
        this.modifier = modifier;
        this.config = config;
        this.menu = menu;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0:
                {
                    // The casts here and on the next line throw ClassCastException if the
                    // arguments are not a Composer and an Integer; the integer's value is then not
                    // used.
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.basketItem(basket, modifier, config, menu, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.basketItem(basket, modifier, config, menu, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
