/*
 * Stores every argument of a guided offer card render and replays them each time it is invoked
 * with a Composer and an integer. The item, modifier, config, menu, callback, action and listener
 * go to CartUi.guidedOfferCard, followed by the composer and flags derived from the changed mask.
 * Because the mask is fixed at construction, repeated calls give updateChangedFlags the same
 * input. Both mode branches make the same call and return Unit.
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
 * Recomposes the guided offer card with the captured arguments.
 */
public final class CalculateItemDialogWrapper implements Function2 {
    public final int mode;
    public final CalculateItem item;
    public final Modifier modifier;
    public final ConfigResponse config;
    public final Menu menu;
    public final Function1 callback;
    public final Function0 action;
    public final Function1 listener;
    /**
     * On each invoke this is combined with bit 0 before it goes through updateChangedFlags, so 2
     * becomes 3.
     */
    public final int changed;

    public CalculateItemDialogWrapper(CalculateItem item, Modifier modifier, ConfigResponse config, Menu menu, Function1 callback,
            Function0 action, Function1 listener, int changed, int mode) {
        this.mode = mode;
        this.item = item;
        this.modifier = modifier;
        this.config = config;
        this.menu = menu;
        this.callback = callback;
        this.action = action;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            case 0:
                {
                    // Casting the first argument to Composer and unboxing the second throw on
                    // wrong types; the integer itself is not used.
                    final Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.guidedOfferCard(item, modifier, config, menu, callback, action, listener, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.guidedOfferCard(item, modifier, config, menu, callback, action, listener, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
