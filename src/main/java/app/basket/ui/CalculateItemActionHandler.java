/*
 * Captures what the quantity selector needs. When invoked with no arguments, it first hands the
 * captured Android context to StringResources.prepare and then calls CartUi.quantitySelector with
 * the state, handler, item and callback. The mode only chooses the final boolean argument: 0 gives
 * false and any other value gives true. Unit is returned whatever the selector does.
 */
package app.basket.ui;

import localization.StringResources;

import app.runtime.MenuBasket;

import android.content.Context;

import app.basket.ui2.CartUi;

import com.welmeLor.data.model.responses.CalculateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs the quantity selector for an item; mode 0 passes false, any other mode true.
 */
public final class CalculateItemActionHandler implements Function0 {
    public final int mode;
    public final Context context;
    public final MenuBasket state;
    public final Function2 handler;
    public final CalculateItem item;
    public final Function1 callback;

    public CalculateItemActionHandler(Context context, MenuBasket state, Function2 handler, CalculateItem item, Function1 callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
        this.handler = handler;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // Preparation runs before the selector call in both branches, so the context
                    // reaches StringResources first.
                    StringResources.prepare(this.context);
                    CalculateItem item = this.item;
                    Function1 callback = this.callback;
                    CartUi.quantitySelector(this.state, this.handler, item, callback, false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StringResources.prepare(this.context);
                    CalculateItem item = this.item;
                    Function1 callback = this.callback;
                    // Reached for every mode except 0, for example 1 or -3, and all of them pass
                    // true.
                    CartUi.quantitySelector(this.state, this.handler, item, callback, true);
                    return Unit.INSTANCE;
                }
        }
    }
}
