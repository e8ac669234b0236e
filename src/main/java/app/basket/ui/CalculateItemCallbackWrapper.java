/*
 * Defers a single callback call: invoking it with no arguments passes the captured CalculateItem
 * to the captured Function1 and returns Unit, whatever the mode.
 */
package app.basket.ui;

import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the captured item to the callback.
 */
public final class CalculateItemCallbackWrapper implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final CalculateItem item;

    public CalculateItemCallbackWrapper(Function1 callback, CalculateItem item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The callback's own return value is dropped in favour of Unit, and a null
                    // item is passed on without a check.
                    this.callback.invoke(this.item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.item);
                    return Unit.INSTANCE;
                }
        }
    }
}
