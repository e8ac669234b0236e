/*
 * Handles each Resource from a cart calculation started by adding an item. A Success with an error
 * stops with an Error event, and a warning is reported while processing continues. The add is
 * logged to analytics, the basket stored in menuController and state, and IsAddedToCart sent only
 * when the result has items and addToCart is true. Otherwise only the loader is cleared. Failure
 * reports the exception message, and Loading shows the loader.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.copiedBasket
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource
import resource.Resource.Success

// Stores a calculated basket and reports the item as added when the cart is not empty.
internal class MenuViewModelCalculateBasket12(private val viewModel: MenuViewModel, private val addToCart: Boolean, private val context: Context, private val basket: Basket?) : FlowCollector<Resource<Basket>> {
        override suspend fun emit(value: Resource<Basket>) {
            when {
                value is Success -> {
                    if (!value.data.error.isNullOrEmpty()) {
                        viewModel.setState { clearLoadingAfterEmit(viewModel) }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.data.error))
                    } else {
                        if (value.data.showWarning) {
                            viewModel.setState { clearLoadingState(viewModel) }
                            viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.data.warning))
                        }

                        // Example: with addToCart false, or a result whose items are null or
                        // empty, the else branch runs. Neither menuController.basket nor
                        // state.basket is then updated from this result.
                        if (!value.data.items.isNullOrEmpty() && addToCart) {
                            // The logged items come from the basket passed to this collector (an
                            // empty list when it is null), but the total comes from the calculated
                            // result, so the two may describe different baskets.
                            AnalyticsHelper(context).logAddToCart(
                                basket?.items ?: emptyList(),
                                value.data.total,
                                viewModel.config,
                                viewModel.isLoggedIn(),
                                viewModel.userController,
                                viewModel.menuController,
                                false
                            )
                            viewModel.menuController.basket = value.data.copiedBasket()
                            viewModel.setState { setBasketState(viewModel, value) }
                            viewModel.setEvent(MenuViewModel.MenuViewEvent.IsAddedToCart())
                        } else {
                            // The loader must be cleared here because runCalculateBasket set
                            // isLoading before collecting and this branch sends no other state.
                            viewModel.setState { clearLoadingState(viewModel) }
                        }
                    }
                }
                value is Failure -> {
                    viewModel.setState { resetLoadingState(viewModel) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(value.error?.message))
                }
                value is Loading -> viewModel.setState { showLoading(viewModel) }
            }
        }
    

        /**
         * All helpers copy currentState. The cast in setBasketState holds because it is only
         * called from the Success branch.
         */
        companion object {
            private fun showLoading(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = true)
            private fun clearLoadingAfterEmit(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
            private fun setBasketState(viewModel: MenuViewModel, it: Resource<Basket>) =
                viewModel.currentState.copy(isLoading = false, basket = (it as Success).data)
            private fun clearLoadingState(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
            private fun resetLoadingState(viewModel: MenuViewModel) =
                viewModel.currentState.copy(isLoading = false)
        }
    }
