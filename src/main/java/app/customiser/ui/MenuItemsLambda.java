/*
 * Keeps the item list, menu, menuId and selection callback for a CustomiserComponents.sizeSelector
 * call, and replays that call on every invoke, returning Unit. The first invoke argument is cast
 * to n_2 and the second is unused. Both mode branches are identical.
 */
package app.customiser.ui;

import com.welmeLor.data.model.menu.Menu;

import java.util.List;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#sizeSelector} with the captured arguments.
 */
public final class MenuItemsLambda implements Function2 {
    public final List items;
    public final Menu menu;
    public final long menuId;
    public final Function1 onSelect;
    public final int flags;
    public final int mode;
    public MenuItemsLambda(List list, Menu menu, long menuId,
            Function1 onSelect, int flags, int mode) { this.mode = mode; this.items = list; this.menu = menu; this.menuId = menuId; this.onSelect = onSelect; this.flags = flags; }
    @Override public final Object invoke(Object list, Object menu) {
        // A first argument that is not an n_2 makes this cast throw ClassCastException.
        switch (mode) { case 0: { n_2 composer = (n_2)list;
                int changed;
                // The final argument is e_2.M applied to flags with bit 0 set; for example, flags
                // 0 gives e_2.M(1).
                CustomiserComponents.sizeSelector(this.items, this.menu, this.menuId, this.onSelect, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } default: { n_2 composer = (n_2)list;
                int changed;
                CustomiserComponents.sizeSelector(this.items, this.menu, this.menuId, this.onSelect, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } }
    }
}
