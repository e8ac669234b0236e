/*
 * Adapts a two-argument handler to a one-argument callback by binding the captured CalculateItem
 * as the second argument. Each call forwards the received Integer first and returns Unit
 * regardless of mode.
 */
package app.basket.ui;

import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the received number together with the captured item to the handler.
 */
public final class CalculateItemClickHandler implements Function1 {
    public final int mode;
    public final Function2 handler;
    public final CalculateItem item;

    public CalculateItemClickHandler(Function2 handler, CalculateItem item, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        // A non-Integer argument throws ClassCastException here, and a null one throws
        // NullPointerException on the unboxing below, before the handler runs.
        Integer value = (Integer) p0;
        value.intValue();
        switch (mode) {
            case 0:
                {
                    this.handler.invoke(value, this.item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.handler.invoke(value, this.item);
                    return Unit.INSTANCE;
                }
        }
    }
}
