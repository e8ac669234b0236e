/*
 * Applies each cart-calculation result to the home view model and picks between an error, a
 * warning and an added-to-cart confirmation. A success is checked in order: a non-empty error
 * string stops processing, a warning is reported without stopping it, and an item-bearing result
 * with addToCart set logs analytics, replaces the controller's basket and emits IsAddedToCart.
 * Failures emit their message as an Error event, and loading only clears the loader flag.
 */
package com.welmeLor.presentation.screen.home

import android.content.Context
import app.analytics.AnalyticsHelper as CartAnalytics
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.copiedBasket
import com.welmeLor.presentation.screen.home.HomeViewModel.HomeViewEvent
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class CalculateBasketCollector(
    private val viewModel: HomeViewModel,
    private val addToCart: Boolean,
    private val context: Context,
    private val basket: com.welmeLor.data.model.responses.cart.Basket?
) : FlowCollector<Resource<Basket>> {
    override suspend fun emit(resource: Resource<Basket>) {
        when (resource) {
                        is Resource.Success -> {
                            // If we have an error show error and return
                            if (!resource.data.error.isNullOrEmpty()) {
                                viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                                viewModel.setEvent(HomeViewEvent.Error(resource.data.error))
                                // Returning here skips the warning, the analytics and the basket
                                // update, so a response that carries an error never changes
                                // menuController.basket.
                                return
                            }

                            // If we have a warning then show warning
                            if (resource.data.showWarning) {
                                viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                                // The warning text is sent through the same Error event type as
                                // real errors, and processing then continues to the add-to-cart
                                // check.
                                viewModel.setEvent(HomeViewEvent.Error(resource.data.warning))

                                // IF the item has been added to the cart
                            }

                            // When the response has no items, or addToCart is false, a success
                            // with no error or warning sends no event from this branch.
                            if (!resource.data.items.isNullOrEmpty() && addToCart) {
                                // Log event in analytics
                                val analytics = CartAnalytics(context)
                                // Analytics receives the items of the basket passed in by the
                                // caller, or an empty list, together with the total taken from the
                                // calculated response.
                                analytics.logAddToCart(
                                    basket?.items ?: emptyList(),
                                    resource.data.total,
                                    viewModel.config,
                                    viewModel.isLoggedIn(),
                                    viewModel.userController,
                                    viewModel.menuController,
                                    false
                                )

                                // Stores what copiedBasket returns for the response as the
                                // controller's basket, after analytics has been logged.
                                viewModel.menuController.basket = resource.data.copiedBasket()
                                // Show item added to cart
                                viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                                viewModel.setEvent(HomeViewEvent.IsAddedToCart())
                            }
                        }
                        is Resource.Failure -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                            viewModel.setEvent(HomeViewEvent.Error(resource.error?.message))
                        }
                        is Resource.Loading -> {
                            viewModel.setState { viewModel.currentState.copy(showLoader = false) }
                        }
                    }

    }

}
