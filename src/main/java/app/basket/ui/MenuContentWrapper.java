/*
 * Replays a price summary row render. Each invoke with a Composer and an integer calls
 * CartUi.priceSummaryRow with the captured item, modifier and menu, plus the composer and flags
 * derived from the captured mask, then returns Unit. Both mode branches make the same call.
 */
package app.basket.ui;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.responses.CalculateItem;

import app.basket.ui2.CartUi;
import app.layout.Modifier;
import app.runtime.Composer;
import app.runtime.GestureState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the price summary row with the captured arguments.
 */
public final class MenuContentWrapper implements Function2 {
    public final int mode;
    public final CalculateItem item;
    public final Modifier modifier;
    public final Menu menu;
    public final int changed;

    public MenuContentWrapper(final CalculateItem item, final Modifier modifier, final Menu menu, final int changed, final int mode) {
        this.mode = mode;
        this.item = item;
        this.modifier = modifier;
        this.menu = menu;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int mode = this.mode;
        // Both arguments are cast once ahead of the switch, so a wrong type throws
        // ClassCastException whatever the mode.
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (mode) {
            case 0:
                {
                    // changed | 1 forces bit 0, so 10 is passed to updateChangedFlags as 11.
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.priceSummaryRow(item, modifier, menu, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = GestureState.updateChangedFlags(changed | 1);
                    CartUi.priceSummaryRow(item, modifier, menu, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
