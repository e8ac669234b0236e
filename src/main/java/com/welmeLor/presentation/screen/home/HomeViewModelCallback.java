/*
 * Single Function1 type covering thirty view model state callbacks, chosen by variant. Each
 * receives a HomeViewState and passes it, with the captured view model, to one helper from the
 * favorite-adding, basket calculation, banners, contact, coupons, menu or orders flows. Variants
 * are grouped by flow: 0 to 3 favorites, 4 to 9 basket, 10 to 12 banners, 13 to 17 contact, 18 to
 * 20 coupons, 21 to 24 menu, and 25 and above orders. Within each group the first variant calls
 * the flow's invokeSuspend helper and the rest call its emit helpers.
 */
package com.welmeLor.presentation.screen.home;

import kotlin.jvm.functions.Function1;

import state.HomeViewState;

public final class HomeViewModelCallback
implements Function1 {
    // Selects which view model state update is applied.
    public final int variant;
    public final HomeViewModel viewModel;

    /**
     * The view model and variant are final, so every invoke on one instance reaches the same
     * helper with the same view model.
     */
    public HomeViewModelCallback(HomeViewModel homeViewModel, int n2) {
        this.variant = n2;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Case numbers do not track helper suffixes; for example, variant 6 reaches
        // calculateBasket emit lambda$3 while 7 reaches lambda$4 and 8 reaches lambda$2. Any
        // argument that is not a HomeViewState fails the cast.
        switch (this.variant) {
            case 0:
                return HomeViewModel$addFavorite$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 1:
                return HomeViewModel$addFavorite$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 2:
                return HomeViewModel$addFavorite$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 3:
                return HomeViewModel$addFavorite$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 4:
                return HomeViewModel$calculateBasket$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 5:
                return HomeViewModel$calculateBasket$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 6:
                return HomeViewModel$calculateBasket$1$2.emit$lambda$3(this.viewModel, (HomeViewState)object);
            case 7:
                return HomeViewModel$calculateBasket$1$2.emit$lambda$4(this.viewModel, (HomeViewState)object);
            case 8:
                return HomeViewModel$calculateBasket$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 9:
                return HomeViewModel$calculateBasket$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 10:
                return HomeViewModel$getBanners$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 11:
                return HomeViewModel$getBanners$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 12:
                return HomeViewModel$getBanners$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 13:
                return HomeViewModel$getContact$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 14:
                return HomeViewModel$getContact$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 15:
                return HomeViewModel$getContact$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 16:
                return HomeViewModel$getContact$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 17:
                return HomeViewModel$getContact$1$2.emit$lambda$3(this.viewModel, (HomeViewState)object);
            case 18:
                return HomeViewModel$getCoupons$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 19:
                return HomeViewModel$getCoupons$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 20:
                return HomeViewModel$getCoupons$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 21:
                return HomeViewModel$getMenu$2$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 22:
                return HomeViewModel$getMenu$2$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 23:
                return HomeViewModel$getMenu$2$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 24:
                return HomeViewModel$getMenu$2$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 25:
                return HomeViewModel$getOrders$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 26:
                return HomeViewModel$getOrders$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 27:
                return HomeViewModel$getOrders$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 28:
                return HomeViewModel$getOrders$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            // Default catches 29 and every other unlisted value, including negatives, and routes
            // it to the orders emit lambda$4.
            default:
                return HomeViewModel$getOrders$1$2.emit$lambda$4(this.viewModel, (HomeViewState)object);
        }
    }
}
