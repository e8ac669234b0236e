/*
 * Replays a guided offer bottom sheet render. The constructor keeps the item, modifier, config,
 * menu, a one-argument callback, a no-argument action and a two-argument handler. Each invoke with
 * a Composer and an integer sends these, in that order, to CartUi.guidedOfferBottomSheet, along
 * with the composer and flags derived from the changed mask. The mode is stored and switched on,
 * but 0 and every other value take the same path and return Unit.
 */
package app.basket.ui;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.responses.CalculateItem;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import app.basket.ui2.CartUi;
import app.layout.Modifier;
import app.runtime.Composer;
import app.runtime.GestureState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the guided offer bottom sheet with the captured arguments.
 */
public final class CalculateItemScreenWrapper implements Function2 {
    public final int mode;
    public final CalculateItem item;
    public final Modifier modifier;
    public final ConfigResponse config;
    public final Menu menu;
    public final Function1 callback;
    public final Function0 action;
    public final Function2 handler;
    /**
     * Kept unchanged for the object's life; invoke passes changed | 1 to updateChangedFlags, so 8
     * is sent as 9.
     */
    public final int changed;

    public CalculateItemScreenWrapper(CalculateItem item, Modifier modifier, ConfigResponse config, Menu menu, Function1 callback,
            Function0 action, Function2 handler, int changed, int mode) {
        this.mode = mode;
        this.item = item;
        this.modifier = modifier;
        this.config = config;
        this.menu = menu;
        this.callback = callback;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (mode) {
            case 0:
                {
                    // Wrong argument types fail here with ClassCastException before the sheet is
                    // called; the integer's value is ignored.
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.guidedOfferBottomSheet(item, modifier, config, menu, callback, action, handler, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.guidedOfferBottomSheet(item, modifier, config, menu, callback, action, handler, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
