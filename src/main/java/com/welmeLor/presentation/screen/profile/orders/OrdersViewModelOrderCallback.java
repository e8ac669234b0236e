/*
 * Routes one Function1 entry point to 26 targets fixed by the index given at construction. Indexes
 * 0 to 24 call state-update steps of the view model's addFavorite, calculateBasket, getMenu,
 * getOrders and removeFavorite operations, each with the view model and the argument cast to
 * OrdersState. Any other index calls toggleFavorite with the argument cast to Order. The groups
 * are contiguous: 0 to 5 addFavorite, 6 to 11 calculateBasket, 12 to 15 getMenu, 16 to 19
 * getOrders, 20 to 24 removeFavorite.
 */
package com.welmeLor.presentation.screen.profile.orders;

import com.welmeLor.data.model.objects.order.Order;

import ordersstate.OrdersState;

/**
 * Dispatches to one of the orders view model's state update lambdas, or for any other
 * {@link #index} to the screen's favorite toggle for an {@link Order}.
 */
public final class OrdersViewModelOrderCallback implements kotlin.jvm.functions.Function1 {
    /** Selects the call made by {@link #invoke}. */
    public final int index;

    public final com.welmeLor.presentation.screen.profile.orders.OrdersViewModel viewModel;

    public OrdersViewModelOrderCallback(OrdersViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // The phases are not in the same order in every group, so an index cannot be computed as
        // group start plus a fixed offset. For example, onLoading is 5 in addFavorite (last slot)
        // but 7 in calculateBasket (second slot). getMenu has no onFailure or onCompleted, and
        // getOrders has no onLoading.
        switch (index) {
            case 0:
                return OrdersViewModel$addFavorite$1.onStart(viewModel, (OrdersState) result);
            case 1:
                return OrdersViewModel$addFavorite$1$2.onFailure(viewModel, (OrdersState) result);
            case 2:
                return OrdersViewModel$addFavorite$1$2.onSuccess(viewModel, (OrdersState) result);
            case 3:
                return OrdersViewModel$addFavorite$1$2.onCompleted(viewModel, (OrdersState) result);
            case 4:
                return OrdersViewModel$addFavorite$1$2.onError(viewModel, (OrdersState) result);
            case 5:
                return OrdersViewModel$addFavorite$1$2.onLoading(viewModel, (OrdersState) result);
            case 6:
                // calculateBasket starts at 6 = 0 + 6 addFavorite steps; its onSuccess is 8, not 2
                // + 6.
                return OrdersViewModel$calculateBasket$1.onStart(viewModel, (OrdersState) result);
            case 7:
                return OrdersViewModel$calculateBasket$1$2.onLoading(viewModel, (OrdersState) result);
            case 8:
                return OrdersViewModel$calculateBasket$1$2.onSuccess(viewModel, (OrdersState) result);
            case 9:
                return OrdersViewModel$calculateBasket$1$2.onFailure(viewModel, (OrdersState) result);
            case 10:
                return OrdersViewModel$calculateBasket$1$2.onCompleted(viewModel, (OrdersState) result);
            case 11:
                return OrdersViewModel$calculateBasket$1$2.onError(viewModel, (OrdersState) result);
            case 12:
                // getMenu spans only four indexes, 12 to 15, so getOrders begins at 16.
                return OrdersViewModel$getMenu$2$1.onStart(viewModel, (OrdersState) result);
            case 13:
                return OrdersViewModel$getMenu$2$1$2.onSuccess(viewModel, (OrdersState) result);
            case 14:
                return OrdersViewModel$getMenu$2$1$2.onError(viewModel, (OrdersState) result);
            case 15:
                return OrdersViewModel$getMenu$2$1$2.onLoading(viewModel, (OrdersState) result);
            case 16:
                // getOrders, 16 to 19, is ordered onStart, onError, onFailure, onSuccess, unlike
                // addFavorite.
                return OrdersViewModel$getOrders$1.onStart(viewModel, (OrdersState) result);
            case 17:
                return OrdersViewModel$getOrders$1$2.onError(viewModel, (OrdersState) result);
            case 18:
                return OrdersViewModel$getOrders$1$2.onFailure(viewModel, (OrdersState) result);
            case 19:
                return OrdersViewModel$getOrders$1$2.onSuccess(viewModel, (OrdersState) result);
            case 20:
                // removeFavorite takes the last five fixed indexes, 20 to 24; adding a step here
                // shifts where the default branch begins.
                return OrdersViewModel$removeFavorite$1.onStart(viewModel, (OrdersState) result);
            case 21:
                return OrdersViewModel$removeFavorite$1$2.onError(viewModel, (OrdersState) result);
            case 22:
                return OrdersViewModel$removeFavorite$1$2.onFailure(viewModel, (OrdersState) result);
            case 23:
                return OrdersViewModel$removeFavorite$1$2.onLoading(viewModel, (OrdersState) result);
            case 24:
                return OrdersViewModel$removeFavorite$1$2.onSuccess(viewModel, (OrdersState) result);
            default:
                // Any index outside 0 to 24, such as 25 or -1, arrives here. This branch expects
                // an Order while every other branch expects an OrdersState, so a mismatched index
                // fails with ClassCastException.
                return OrdersScreenKt.toggleFavorite(viewModel, (Order) result);
        }
    }
}
