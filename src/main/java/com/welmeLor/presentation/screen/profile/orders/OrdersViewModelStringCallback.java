package com.welmeLor.presentation.screen.profile.orders;

import resource.Resource;

import ordersstate.OrdersState;

import kotlin.jvm.functions.Function0;

/**
 * Function1 with a second captured value: for {@link #index} 0 the orders result update of the
 * view model, for any other the screen's search text handler.
 */
public final class OrdersViewModelStringCallback implements kotlin.jvm.functions.Function1 {
    /** 0 → orders result update; any other → onSearchChanged. */
    public final int index;

    public final com.welmeLor.presentation.screen.profile.orders.OrdersViewModel viewModel;

    /** The loaded resource for index 0, the callback passed on to onSearchChanged otherwise. */
    public final java.lang.Object argument;

    public OrdersViewModelStringCallback(OrdersViewModel viewModel, Object argument, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object result) {
        // Index 0 needs an OrdersState result and a Resource argument. Any other index needs a
        // String result and a Function0 argument, or the casts throw ClassCastException.
        switch (index) {
            case 0:
                // The loaded resource comes from the constructor, while the state arrives as the
                // call's argument.
                return OrdersViewModel$getOrders$1$2.onResult(viewModel,
                (Resource) argument,
                (OrdersState) result);
            default:
                return OrdersScreenKt.onSearchChanged(viewModel, (Function0) argument,
                (String) result);
        }
    }
}
