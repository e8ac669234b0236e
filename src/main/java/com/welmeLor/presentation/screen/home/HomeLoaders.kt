package com.welmeLor.presentation.screen.home

import com.welmeLor.presentation.screen.home.HomeViewModel.HomeViewEvent
import kotlinx.coroutines.CoroutineScope
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success

// The home loaders the view model launches, beside loadRewards/loadStores/removeFavorite:
// each clears its flag, then collects one repository flow into the home state.

/** The signed-in user's coupons, handled by CouponsCollector. */
internal suspend fun CoroutineScope.loadCoupons(model: HomeViewModel) {
    model.setState { model.currentState.copy(showLoader = false) }
    model.userRepository.getCoupons().collect(CouponsCollector(model))
}

/**
 * The recent orders: kept in state and in userController.orders, and sent as an Orders event.
 * Either outcome ends the initial loading.
 */
internal suspend fun CoroutineScope.loadOrders(model: HomeViewModel) {
    model.setState { model.currentState.copy(isLoadingApiCall = false) }
    model.userRepository.getOrders().collect {
        when (it) {
            is Success -> {
                model.userController.orders.value = it.data
                model.setState { model.currentState.copy(isInitialLoading = false, ordersResponse = it.data) }
                model.updateInitialLoadingUI(false)
                model.setEvent(HomeViewEvent.Orders(it.data.orders))
            }
            is Failure -> {
                model.setState { model.currentState.copy(isInitialLoading = false) }
                model.updateInitialLoadingUI(false)
                model.setEvent(HomeViewEvent.Error(it.error?.message))
            }
            is Loading -> model.setState { model.currentState.copy(isLoadingApiCall = false) }
        }
    }
}

/** The user's reservations, kept in state. */
internal suspend fun CoroutineScope.loadReservations(model: HomeViewModel) {
    model.setState { model.currentState.copy(loading = false) }
    model.userRepository.getReservation().collect {
        when (it) {
            is Success -> model.setState { model.currentState.copy(loading = false, reservations = it.data) }
            is Failure -> {
                model.setState { model.currentState.copy(loading = false) }
                model.setEvent(HomeViewEvent.Error(it.error?.message))
            }
            is Loading -> model.setState { model.currentState.copy(loading = false) }
        }
    }
}

/** The menu of the table's store: loaded into menuController, then sent as IsMenuFetched. */
internal suspend fun CoroutineScope.loadMenu(model: HomeViewModel, tableId: Int) {
    model.setState { model.currentState.copy(showLoader = true) }
    model.menuRepository.getMenu(tableId, model.menuController.orderMode).collect {
        when (it) {
            is Success -> {
                model.menuController.loadMenu(it.data)
                model.setState { model.currentState.copy(showLoader = false) }
                model.setEvent(HomeViewEvent.IsMenuFetched(model.menuController.menu))
            }
            is Failure -> {
                model.setState { model.currentState.copy(showLoader = false) }
                model.setEvent(HomeViewEvent.Error(it.error?.message))
            }
            is Loading -> model.setState { model.currentState.copy(showLoader = true) }
        }
    }
}
