/*
 * Holds the arguments for one CustomiserComponents.colorSelector call and repeats that call each
 * time the object is invoked as a two-argument function. The constructor stores the values once.
 * invoke casts its first argument to n_2, ignores the second, and passes the stored values plus a
 * number derived from flags. Both branches of the mode switch make the same call, so mode does not
 * change the outcome.
 */
package app.customiser.ui;

import com.welmeLor.data.model.menu.ColorSpec;
import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.product.Spec;

import java.util.List;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#colorSelector} with the captured arguments.
 */
public final class ColorSpecLambda implements Function2 {
    public final List items;
    public final Spec spec;
    public final ColorSpec color;
    public final Menu menu;
    public final long timestamp;
    public final Function1 onClick;
    public final int flags;
    public final int mode;
    public ColorSpecLambda(List list, Spec spec, ColorSpec colorSpec,
            Menu menu, long timestamp, Function1 onClick, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.spec = spec;
        this.color = colorSpec;
        this.menu = menu;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object selectedColor, Object snackMessageId) {
        switch (mode) { case 0: { n_2 composer = (n_2)selectedColor;
                int changed;
                // flags | 1 forces the lowest bit on before e_2.M sees it. For example, flags 6
                // becomes 7 while 7 stays 7, so e_2.M never receives a value with that bit clear.
                CustomiserComponents.colorSelector(this.items, this.spec, this.color, this.menu, this.timestamp, this.onClick, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } default: { n_2 composer = (n_2)selectedColor;
                int changed;
                CustomiserComponents.colorSelector(this.items, this.spec, this.color, this.menu, this.timestamp, this.onClick, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } }
    }
}
