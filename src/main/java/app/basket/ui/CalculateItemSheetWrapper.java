/*
 * Replays a modifier group chips render with fixed arguments. On each invoke with a Composer and
 * an integer, it derives flags from the captured changed mask and calls CartUi.modifierGroupChips
 * with the item, modifier, config, menu, two-argument handler, one-argument callback, the composer
 * and those flags, then returns Unit. The handler comes before the callback in both the
 * constructor and the call. The mode value does not change the call.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the modifier group chips with the captured arguments.
 */
public final class CalculateItemSheetWrapper implements Function2 {
    public final int mode;
    public final CalculateItem item;
    public final Modifier modifier;
    public final ConfigResponse config;
    public final Menu menu;
    public final Function2 handler;
    public final Function1 callback;
    /**
     * ORed with 1 on every call, so an even mask such as 0 reaches updateChangedFlags as 1, while
     * an odd mask is unchanged.
     */
    public final int changed;

    public CalculateItemSheetWrapper(final CalculateItem item, final Modifier modifier, final ConfigResponse config, final Menu menu,
            final Function2 handler, final Function1 callback, final int changed, final int mode) {
        this.mode = mode;
        this.item = item;
        this.modifier = modifier;
        this.config = config;
        this.menu = menu;
        this.handler = handler;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode) {
            case 0:
                {
                    // These casts throw ClassCastException on mismatched arguments; the integer is
                    // read but not used.
                    final Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.modifierGroupChips(item, modifier, config, menu, handler, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.modifierGroupChips(item, modifier, config, menu, handler, callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
