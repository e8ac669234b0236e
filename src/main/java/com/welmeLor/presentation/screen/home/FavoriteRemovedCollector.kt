/*
 * Turns each status of a favorite deletion into home-screen state and events. Loading raises the
 * removal flag and every other status clears it. Success also clears the favorite id on the
 * matching order, shares the edited orders response with the user controller, resends the orders
 * and signals the removal. Failure forwards the error message.
 */
package com.welmeLor.presentation.screen.home

import com.welmeLor.data.model.responses._base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

internal class FavoriteRemovedCollector(private val model: HomeViewModel, private val favoriteId: String?) :
    FlowCollector<Resource<BaseResponse>> {
    override suspend fun emit(t: Resource<BaseResponse>) {
        when (t) {
            is Success -> {
                model.setState { model.currentState.copy(favoriteRemoveLoading = false) }
                val response = model.currentState.ordersResponse
                // This edits the order object inside current state in place, so state, controller
                // and event all share that object; only the first matching order changes.
                response?.orders?.find { it.favoriteId == favoriteId }?.favoriteId = null
                model.userController.orders.value = response
                model.setEvent(HomeViewModel.HomeViewEvent.Orders(response?.orders))
                model.setEvent(HomeViewModel.HomeViewEvent.OrderRemovedToFavorites())
            }
            is Failure -> {
                model.setState { model.currentState.copy(favoriteRemoveLoading = false) }
                model.setEvent(HomeViewModel.HomeViewEvent.Error(t.error?.message))
            }
            is Loading -> {
                model.setState { model.currentState.copy(favoriteRemoveLoading = true) }
            }
            else -> {
                model.setState { model.currentState.copy(favoriteRemoveLoading = false) }
            }
        }
    }
}
