/*
 * Turns each Resource from the favorite removal flow into MenuViewModel state and events. Loading
 * turns isLoading on. Success turns it off, stores the response, unmarks the matching order and
 * republishes the orders. Failure turns loading off and reports the error message.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.responses._base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import localization.StringResources
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

/**
 * The RemoveFavoriteCollector class collects favorite removal operation outcomes.
 */
internal class RemoveFavoriteCollector(
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val favoriteId: String
) : FlowCollector<Resource<BaseResponse>> {
    /**
     * Processes the favorite removal outcome, updating the state and event accordingly.
     */
    override suspend fun emit(value: Resource<BaseResponse>) {
        when (value) {
            is Success -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false, baseResponse = value.data)
                }
                // Only the first order whose favoriteId matches is changed, and it is changed in
                // place; if ordersResponse or its orders are null, nothing happens.
                viewModel.currentState.ordersResponse?.orders?.find { order ->
                    order.favoriteId == favoriteId
                }?.favoriteId = null
                // The same ordersResponse object is pushed back into userController so that its
                // observers see the cleared favorite.
                viewModel.userController.orders.value = viewModel.currentState.ordersResponse

                viewModel.setEvent(
                    MenuViewModel.MenuViewEvent.Error(
                        StringResources.getString(context, "message_order_removed_from_favourites")
                    )
                )
            }

            is Failure -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false)
                }

                // The message is null when the failure carries no error.
                viewModel.setEvent(
                    MenuViewModel.MenuViewEvent.Error(
                        message = value.error?.message
                    )
                )
            }

            is Loading -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = true)
                }
            }
        }
    }
}
