/*
 * Captures a MenuViewModel and a Context and dispatches on the argument. Branch 0 expects a
 * Product and calls addFavoriteProductAction. Branch 1 expects an Order and calls
 * toggleFavoriteOrder. Every other value expects an Order and calls showMissingOrderFlow. An
 * argument of the wrong type throws ClassCastException.
 */
package com.welmeLor.presentation.screen.menu;

import android.content.Context;

import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.objects.order.Order;

import kotlin.jvm.functions.Function1;

public final class MenuItemHandler implements Function1 {
    public final int branch;
    public final MenuViewModel viewModel;
    public final Context context;

    public MenuItemHandler(MenuViewModel viewModel, Context context, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        switch (branch) {
            case 0:
                Product product = (Product) value;
                return MenuScreenKt.addFavoriteProductAction(viewModel, context, product);
            case 1:
                Order order = (Order) value;
                return MenuScreenKt.toggleFavoriteOrder(viewModel, context, order);
            // Covers branch 2 and every higher or negative value.
            default:
                Order selectedOrder = (Order) value;
                return MenuScreenKt.showMissingOrderFlow(viewModel, context, selectedOrder);
        }
    }
}
