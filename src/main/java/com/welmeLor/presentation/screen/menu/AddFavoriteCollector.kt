/*
 * Turns each repository result for an add-favourite-order request into MenuViewModel state and
 * events. On success it stores the response, clears loading, stamps the new favourite id onto the
 * matching order and republishes the orders to userController. Errors clear loading and emit an
 * error event.
 */
package com.welmeLor.presentation.screen.menu

import localization.StringResources
import android.content.Context
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

class AddFavoriteCollector(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val addOrderFavoriteRequest: AddOrderFavoriteRequest
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Success<*> -> {
                // Success data is expected to be an OrderFavoriteResponse; any other type makes
                // this cast throw.
                val response = value.data as OrderFavoriteResponse
                
                // An error inside a successful response is reported and stops here, so no order is
                // marked.
                if (response.hasError()) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(response.error))
                    return
                }

                viewModel.setState {
                    viewModel.currentState.copy(
                        favoriteResponse = response,
                        isLoading = false
                    )
                }
                // Mark the matching order as favourite so the shared orders list reflects it
                val myOrders = viewModel.currentState.ordersResponse?.orders
                val favoriteOrder = myOrders?.firstOrNull { it.id == addOrderFavoriteRequest.id }
                // Reads favoriteResponse back from state, so this must run after the setState
                // above. Example: request id 42 finds the order with id 42 and gives it the
                // response id. With no match, or no ordersResponse, nothing is changed, yet the
                // orders are still republished.
                favoriteOrder?.favoriteId = viewModel.currentState.favoriteResponse?.id
                viewModel.userController.orders.value = viewModel.currentState.ordersResponse
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(StringResources.getString(context, "message_order_added_to_favourites")))
            }
            is Failure -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.error?.message))
            }
            is Loading -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
            else -> {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
            }
        }
    }
}
