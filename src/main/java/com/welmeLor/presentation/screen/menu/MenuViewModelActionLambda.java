/*
 * A one-argument callback that takes a MenuState and passes it, with the captured view model, to
 * one of thirty MenuViewModel state-update functions. The selector indexes groups that follow the
 * view model's operations: calculating a product, deleting a favorite, loading favorites, loading
 * the online and the offline menu, loading orders, opening the tracker, payment, and removing a
 * favorite. Each handler's result is returned unchanged, and a non-MenuState argument throws
 * ClassCastException at the cast.
 */
package com.welmeLor.presentation.screen.menu;

import kotlin.jvm.functions.Function1;

import state.MenuState;

public final class MenuViewModelActionLambda implements Function1 {
    /**
     * 0 to 4 cover product calculation, 5 to 7 favorite deletion, 8 to 10 favorite loading, 11 to
     * 14 menu loading, 15 to 18 the offline menu, 19 orders, 20 the tracker, 21 to 26 payment, and
     * 27 onward favorite removal.
     */
    public final int selector;
    public final MenuViewModel viewModel;

    public MenuViewModelActionLambda(MenuViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Example: selector 17 calls setOfflineLoading. Selector 29, or any value above 28 or
        // below 0, reaches the default setLoading of the removeFavorite group.
        switch (this.selector) {
            case 0:
                // Every case passes the view model first and the cast state second, so a new case
                // has to keep that argument order.
                return MenuViewModel$calculateProduct$1.setLoadingState(this.viewModel, (MenuState) value);
            case 1:
                return MenuViewModel$calculateProduct$1$2.clearLoading(this.viewModel, (MenuState) value);
            case 2:
                return MenuViewModel$calculateProduct$1$2.clearState(this.viewModel, (MenuState) value);
            case 3:
                return MenuViewModel$calculateProduct$1$2.resetLoadedState(this.viewModel, (MenuState) value);
            case 4:
                return MenuViewModel$calculateProduct$1$2.resetState(this.viewModel, (MenuState) value);
            case 5:
                return MenuViewModel$deleteFavoriteProduct$1.runDeleteFavorite(this.viewModel, (MenuState) value);
            case 6:
                return MenuViewModel$deleteFavoriteProduct$1$2.resetState(this.viewModel, (MenuState) value);
            case 7:
                return MenuViewModel$deleteFavoriteProduct$1$2.setLoadingState(this.viewModel, (MenuState) value);
            case 8:
                // Case 8 starts favorite loading, while cases 9 and 10 call into the nested $2$2
                // class of that same operation.
                return MenuViewModel$getFavoriteProducts$2.loadFavoriteProducts(this.viewModel, (MenuState) value);
            case 9:
                return MenuViewModel$getFavoriteProducts$2$2.onFavoriteProductsLoaded(this.viewModel, (MenuState) value);
            case 10:
                return MenuViewModel$getFavoriteProducts$2$2.setFavoritesLoading(this.viewModel, (MenuState) value);
            case 11:
                return MenuViewModel$getMenu$2$1.loadMenu(this.viewModel, (MenuState) value);
            case 12:
                return MenuViewModel$getMenu$2$1$2.resetMenuState(this.viewModel, (MenuState) value);
            case 13:
                return MenuViewModel$getMenu$2$1$2.setMenuLoading(this.viewModel, (MenuState) value);
            case 14:
                return MenuViewModel$getMenu$2$1$2.handleMenuResponse(this.viewModel, (MenuState) value);
            case 15:
                return MenuViewModel$getOfflineMenu$2$1.loadOfflineMenu(this.viewModel, (MenuState) value);
            case 16:
                return MenuViewModel$getOfflineMenu$2$1$2.handleOfflineMenu(this.viewModel, (MenuState) value);
            case 17:
                return MenuViewModel$getOfflineMenu$2$1$2.setOfflineLoading(this.viewModel, (MenuState) value);
            case 18:
                return MenuViewModel$getOfflineMenu$2$1$2.resetOfflineState(this.viewModel, (MenuState) value);
            case 19:
                return MenuViewModel$getOrders$1.loadOrders(this.viewModel, (MenuState) value);
            case 20:
                return MenuViewModel$gotoTracker$1.navigateToTracker(this.viewModel, (MenuState) value);
            case 21:
                return MenuViewModel$proceedToPayment$1.startPayment(this.viewModel, (MenuState) value);
            case 22:
                return MenuViewModel$proceedToPayment$1$2.clearPaymentLoading(this.viewModel, (MenuState) value);
            case 23:
                return MenuViewModel$proceedToPayment$1$2.resetPaymentState(this.viewModel, (MenuState) value);
            case 24:
                return MenuViewModel$proceedToPayment$1$2.setPaymentLoading(this.viewModel, (MenuState) value);
            case 25:
                return MenuViewModel$proceedToPayment$1$2.clearPaymentState(this.viewModel, (MenuState) value);
            case 26:
                return MenuViewModel$proceedToPayment$1$2.handlePaymentResponse(this.viewModel, (MenuState) value);
            case 27:
                // Case 27 uses the setLoading in MenuViewModel$removeFavorite$1, while the default
                // uses the one in MenuViewModel$removeFavorite$1$2. The names match, but the
                // classes differ.
                return MenuViewModel$removeFavorite$1.setLoading(this.viewModel, (MenuState) value);
            case 28:
                return MenuViewModel$removeFavorite$1$2.clearState(this.viewModel, (MenuState) value);
            default:
                return MenuViewModel$removeFavorite$1$2.setLoading(this.viewModel, (MenuState) value);
        }
    }
}
