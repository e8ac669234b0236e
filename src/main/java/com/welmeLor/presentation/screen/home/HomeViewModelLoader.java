/*
 * Binds a loaded result to the view model so it can later be applied to a HomeViewState. The
 * constructor stores the result in argument. invoke receives the state and passes view model,
 * stored result and state to the banners, coupons, rewards or stores emit helper, or, for any
 * other variant, to the orders helper.
 */
package com.welmeLor.presentation.screen.home;

import com.welmeLor.data.model.responses.order.OrdersResponse;

import kotlin.jvm.functions.Function1;

import resource.Resource;
import state.HomeViewState;

public final class HomeViewModelLoader
implements Function1 {
    // Selects which loaded result is applied to the state.
    public final int variant;
    public final HomeViewModel viewModel;
    public final Object argument;

    /**
     * argument must be a Resource for variants 0 to 3 and an OrdersResponse otherwise. The casts
     * in invoke rely on this pairing and throw ClassCastException if it is broken.
     */
    public HomeViewModelLoader(HomeViewModel homeViewModel, Object object, int n2) {
        this.variant = n2;
        this.viewModel = homeViewModel;
        this.argument = object;
    }

    @Override
    public final Object invoke(Object object) {
        // The state comes from each call and the result from construction, so one loader applies
        // the same result to whatever state it is given.
        switch (this.variant) {
            case 0: {
                Resource resource = (Resource)this.argument;
                HomeViewState homeViewState = (HomeViewState)object;
                return HomeViewModel$getBanners$1$2.emit$lambda$2(this.viewModel, resource, homeViewState);
            }
            case 1: {
                Resource resource = (Resource)this.argument;
                HomeViewState homeViewState = (HomeViewState)object;
                return HomeViewModel$getCoupons$1$2.emit$lambda$2(this.viewModel, resource, homeViewState);
            }
            case 2: {
                Resource resource = (Resource)this.argument;
                HomeViewState homeViewState = (HomeViewState)object;
                return HomeViewModel$getRewards$1$2.emit$lambda$2(this.viewModel, resource, homeViewState);
            }
            case 3: {
                Resource resource = (Resource)this.argument;
                HomeViewState homeViewState = (HomeViewState)object;
                return HomeViewModel$getStores$1$2.emit$lambda$1(this.viewModel, resource, homeViewState);
            }
            // Default takes 4 and every other value outside 0 to 3.
            default: {
                OrdersResponse ordersResponse = (OrdersResponse)this.argument;
                HomeViewState homeViewState = (HomeViewState)object;
                return HomeViewModel$getOrders$1$2.emit$lambda$3(this.viewModel, ordersResponse, homeViewState);
            }
        }
    }
}
