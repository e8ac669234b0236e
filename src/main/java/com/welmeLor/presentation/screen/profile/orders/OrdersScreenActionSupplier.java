/*
 * Wraps one of two missing-products calls of the orders screen as a no-argument callback. State,
 * view model and context are captured at construction and passed in that order to the call that
 * index selects: 0 confirms, and any other value, negatives included, continues the flow. invoke
 * returns the screen call's result.
 */
package com.welmeLor.presentation.screen.profile.orders;

import Y.e0_2;

/** Runs one of the missing-products actions of the orders screen, selected by {@link #index}. */
public final class OrdersScreenActionSupplier implements kotlin.jvm.functions.Function0 {
    /** 0 → confirmMissingProducts; any other → continueMissingProductsFlow. */
    public final int index;

    public final e0_2 state;

    public final com.welmeLor.presentation.screen.profile.orders.OrdersViewModel viewModel;

    public final android.content.Context context;

    public OrdersScreenActionSupplier(e0_2 state, OrdersViewModel viewModel, android.content.Context context, int index) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return OrdersScreenKt.confirmMissingProducts(
                state, viewModel, context);
            default:
                return OrdersScreenKt.continueMissingProductsFlow(
                state, viewModel, context);
        }
    }
}
