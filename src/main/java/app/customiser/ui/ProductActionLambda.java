/*
 * Captures a product, a q_2 value, an enabled flag, a badge count and tap and long-tap callbacks.
 * On each invoke it hands them unchanged to CustomiserComponents.favouriteButton and returns Unit.
 * The first invoke argument is cast to n_2 and the second is never read. Mode only picks between
 * two identical branches.
 */
package app.customiser.ui;

import com.welmeLor.data.model.menu.product.Product;

import l0.q_2;

import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#favouriteButton} with the captured arguments.
 */
public final class ProductActionLambda implements Function2 {
    public final Product product;
    public final q_2 host;
    public final boolean enabled;
    /**
     * Boxed Integer, so null is a possible value; it is passed straight to favouriteButton.
     */
    public final Integer badge;
    public final Function1 onTap;
    public final Function1 onLongTap;
    public final int flags;
    public final int mode;
    /**
     * The constructor's modifier parameter is stored in the field host.
     */
    public ProductActionLambda(Product product, q_2 modifier, boolean enabled,
            Integer badge, Function1 onTap, Function1 onLongTap,
            int flags, int mode) { this.mode = mode; this.product = product; this.host = modifier; this.enabled = enabled; this.badge = badge; this.onTap = onTap; this.onLongTap = onLongTap; this.flags = flags; }
    @Override public final Object invoke(Object modifier, Object enabled) {
        switch (mode) { case 0: { n_2 composer = (n_2)modifier;
                int changed;
                // changed is e_2.M(flags | 1); for example, flags 4 gives e_2.M(5).
                CustomiserComponents.favouriteButton(this.product, this.host, this.enabled, this.badge, this.onTap, this.onLongTap, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } default: { n_2 composer = (n_2)modifier;
                int changed;
                CustomiserComponents.favouriteButton(this.product, this.host, this.enabled, this.badge, this.onTap, this.onLongTap, composer, changed = e_2.M((this.flags | 1)));
                return Unit.INSTANCE;
                } }
    }
}
