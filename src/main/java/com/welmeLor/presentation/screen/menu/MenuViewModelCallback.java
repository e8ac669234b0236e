/*
 * A one-argument callback bound to a MenuViewModel, whose selector picks among eleven handlers.
 * They cover basket update and order validation steps on a MenuState, screen actions taking an
 * Integer, a Boolean or a Product, and view model setters for favorites, orders and loading state.
 */
package com.welmeLor.presentation.screen.menu;

import com.welmeLor.data.model.menu.product.Product;

import kotlin.jvm.functions.Function1;

import state.MenuState;

public final class MenuViewModelCallback implements Function1 {
    public final int selector;
    public final MenuViewModel viewModel;

    public MenuViewModelCallback(MenuViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MenuViewModel$updateBasket$1.withBasket(this.viewModel, (MenuState) value);
            case 1:
                return MenuViewModel$validateOrder$2$1.resetState(this.viewModel, (MenuState) value);
            case 2:
                return MenuViewModel$validateOrder$2$1.clearState(this.viewModel, (MenuState) value);
            case 3:
                return MenuViewModel$validateOrder$2$1.setLoading(this.viewModel, (MenuState) value);
            case 4:
                // Cases 4 to 6 take arguments that are not a MenuState. Case 5 unboxes a Boolean,
                // so null there throws NullPointerException, while case 4 passes the Integer still
                // boxed, so a null reaches the handler.
                return MenuScreenKt.onIntegerSelected(this.viewModel, (Integer) value);
            case 5:
                return MenuScreenKt.recalculateBasket(this.viewModel, ((Boolean) value).booleanValue());
            case 6:
                return MenuScreenKt.updateProductFromMenu(this.viewModel, (Product) value);
            case 7:
                return MenuViewModel.setFavoriteProductsState(this.viewModel, (MenuState) value);
            case 8:
                return MenuViewModel.resetSquareState(this.viewModel, (MenuState) value);
            case 9:
                return MenuViewModel.clearLoadingState(this.viewModel, (MenuState) value);
            // Selector 10 and any unmatched value end here.
            default:
                return MenuViewModel.setOrdersState(this.viewModel, (MenuState) value);
        }
    }
}
