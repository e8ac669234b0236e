/*
 * Captures product, price, config, menu, spec, options and a click callback, and replays a
 * CustomiserComponents.customiserSum call with them whenever invoked, returning Unit. Unlike the
 * sibling lambdas it has no mode field and takes a single path.
 */
package app.customiser.ui;

import com.welmeLor.data.model.menu.Menu;
import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.menu.product.Spec;
import com.welmeLor.data.model.responses.config.ConfigResponse;

import java.util.List;

import j0.p_2;
import Y.e_2;
import Y.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CustomiserComponents#customiserSum} with the captured arguments.
 */
public final class ProductConfigLambda implements Function2 {
    public final Product product;
    public final long priceCents;
    public final ConfigResponse config;
    public final Menu menu;
    public final Spec spec;
    /**
     * Typed as List, although the constructor only accepts a p_2, which therefore implements List.
     * invoke casts it back to p_2 for customiserSum.
     */
    public final List options;
    public final Function1 onClick;
    public final int flags;
    public ProductConfigLambda(Product product, long priceCents, ConfigResponse config,
            Menu menu, Spec spec, p_2 options,
            Function1 onClick, int flags) { this.product = product; this.priceCents = priceCents; this.config = config; this.menu = menu; this.spec = spec; this.options = options; this.onClick = onClick; this.flags = flags; }
    /**
     * Only the first argument is read, cast to n_2. changed is e_2.M(flags | 1).
     */
    @Override public final Object invoke(Object adSdkKey, Object itemCount) {
        n_2 composer = (n_2)adSdkKey;
        int changed;
        CustomiserComponents.customiserSum(this.product, this.priceCents, this.config, this.menu, this.spec, (p_2)this.options, this.onClick, composer, changed = e_2.M((this.flags | 1)));
        return Unit.INSTANCE;
    }
}
