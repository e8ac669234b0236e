/*
 * Single Function1 type standing in for sixteen view model lambdas, chosen by variant. Cases 0 to
 * 14 each pass the view model and the incoming HomeViewState to a helper from the reservations,
 * rewards, stores or favorite-removal flows and return its result. Any other variant treats the
 * argument as an Order and hands it, with the view model, to toggleOrderFavorite. Callers must
 * pass a HomeViewState or an Order matching the variant, or the cast throws ClassCastException.
 */
package com.welmeLor.presentation.screen.home;

import com.welmeLor.data.model.objects.order.Order;

import kotlin.jvm.functions.Function1;

import state.HomeViewState;

public final class HomeViewModelAction
implements Function1 {
    // Selects which view model action is run.
    public final int variant;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel homeViewModel, int n2) {
        this.variant = n2;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Case numbers do not follow helper suffix order; for example, 1 maps to lambda$2 and 3
        // maps to lambda$0. Because callers hold these numbers, inserting a case would shift the
        // meaning of existing ones, so new variants belong at the end.
        switch (this.variant) {
            case 0:
                return HomeViewModel$getReservations$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 1:
                return HomeViewModel$getReservations$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 2:
                return HomeViewModel$getReservations$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 3:
                return HomeViewModel$getReservations$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 4:
                return HomeViewModel$getRewards$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 5:
                return HomeViewModel$getRewards$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 6:
                return HomeViewModel$getRewards$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 7:
                return HomeViewModel$getStores$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 8:
                return HomeViewModel$getStores$1$2.emit$lambda$3(this.viewModel, (HomeViewState)object);
            case 9:
                return HomeViewModel$getStores$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            case 10:
                return HomeViewModel$getStores$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 11:
                return HomeViewModel$removeFavorite$1.invokeSuspend$lambda$0(this.viewModel, (HomeViewState)object);
            case 12:
                return HomeViewModel$removeFavorite$1$2.emit$lambda$1(this.viewModel, (HomeViewState)object);
            case 13:
                return HomeViewModel$removeFavorite$1$2.emit$lambda$2(this.viewModel, (HomeViewState)object);
            case 14:
                return HomeViewModel$removeFavorite$1$2.emit$lambda$0(this.viewModel, (HomeViewState)object);
            // Default covers 15 and every value outside 0 to 14, including negatives.
            default: {
                Order order = (Order)object;
                return HomeScreenKt.toggleOrderFavorite(this.viewModel, order);
            }
        }
    }
}
