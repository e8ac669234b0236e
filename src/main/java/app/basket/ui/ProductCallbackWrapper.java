/*
 * Defers a single callback call with a captured Product: invoking it passes the product to the
 * Function1 and returns Unit. Modes 0 and 5 first check the product and skip the call when it is
 * null. Every other mode, including values outside 0 to 6, passes it through even when null. The
 * two constructors take the product and callback in opposite orders, each with the mode last.
 */
package app.basket.ui;

import com.welmeLor.data.model.menu.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured product to the callback; modes 0 and 5 skip a missing product.
 */
public final class ProductCallbackWrapper implements Function0 {
    public final int mode;
    public final Product product;
    public final Function1 callback;

    public ProductCallbackWrapper(Product product, Function1 callback, int mode) {
        this.mode = mode;
        this.product = product;
        this.callback = callback;
    }

    public ProductCallbackWrapper(Function1 callback, Product product, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    Product product = this.product;
                    // A null product skips the callback altogether, so in this mode the callback
                    // never receives null; Unit is still returned.
                    if (product != null) {
                        this.callback.invoke(product);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // There is no null check here, so a null product reaches the callback as it
                    // is.
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Product product = this.product;
                    if (product != null) {
                        this.callback.invoke(product);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.product);
                    return Unit.INSTANCE;
                }
        }
    }
}
