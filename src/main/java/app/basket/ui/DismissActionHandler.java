/*
 * Defers a quantity step. Invoking it first hands the captured context to StringResources.prepare,
 * then calls a CartUi step method with the captured state, action and callback, and returns Unit.
 * The mode picks both the method and its boolean flag: 0 and 1 call stepQuantityWithConfirm with
 * false and true, 2 calls stepQuantity with false, and every other value calls stepQuantity with
 * true.
 */
package app.basket.ui;

import localization.StringResources;

import app.runtime.MenuBasket;

import android.content.Context;

import app.basket.ui2.CartUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Steps the quantity, with or without confirmation, in the direction chosen by the mode.
 */
public final class DismissActionHandler implements Function0 {
    /**
     * Any value outside 0 to 2, negatives included, falls into the default branch, so 3 and -1
     * both call stepQuantity with true.
     */
    public final int mode;
    public final Context context;
    public final MenuBasket state;
    public final Function0 action;
    public final Function1 callback;

    public DismissActionHandler(Context context, MenuBasket state, Function0 action, Function1 callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // In all four branches, preparation comes before the CartUi call, so the
                    // context is given to StringResources before the step runs.
                    StringResources.prepare(context);
                    Function0 action = this.action;
                    Function1 callback = this.callback;
                    CartUi.stepQuantityWithConfirm(state, action, callback, false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StringResources.prepare(context);
                    Function0 action = this.action;
                    Function1 callback = this.callback;
                    CartUi.stepQuantityWithConfirm(state, action, callback, true);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StringResources.prepare(context);
                    Function0 action = this.action;
                    Function1 callback = this.callback;
                    CartUi.stepQuantity(state, action, callback, false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StringResources.prepare(context);
                    Function0 action = this.action;
                    Function1 callback = this.callback;
                    CartUi.stepQuantity(state, action, callback, true);
                    return Unit.INSTANCE;
                }
        }
    }
}
