/*
 * Reacts to each result of a guided-offer basket calculation by updating MenuViewModel state and
 * sending events. A Loading result sets isLoading. A failure, or a basket carrying an error,
 * clears loading and sends an Error followed by an empty IsCalculatedOffer. A non-empty guided
 * list either commits the basket to the cart with an analytics log, or stores its first entry as
 * the calculated offer, depending on addToCart.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import app.analytics.AnalyticsHelper
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.copiedBasket
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class CalculateGuidedOfferCollector constructor(
    private val viewModel: MenuViewModel,
    private val addToCart: Boolean,
    private val context: Context,
    private val calcItem: CalculateItem
) : FlowCollector<Resource<Basket>> {
    override suspend fun emit(value: Resource<Basket>) {
        value.let { result ->
            if (result is Resource.Success) {
                val basket = result.data
                // An error text ends handling here, so neither the warning nor the guided list is
                // looked at.
                if (!basket.error.isNullOrEmpty()) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(basket.error))
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.IsCalculatedOffer())
                    return
                }
                // A warning does not return: the same Error and IsCalculatedOffer pair is sent,
                // and the guided list below is still processed, so one result can yield both a
                // warning and an offer or cart update.
                if (basket.showWarning) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(basket.warning))
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.IsCalculatedOffer())
                }
                // Covers null and empty guided lists, which the let block below skips, so loading
                // is still cleared on that path.
                if (basket.guided.isNullOrEmpty()) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                }
                basket.guided?.let {
                    if (it.isEmpty()) return@let
                    if (addToCart) {
                        val analyticsHelper = AnalyticsHelper(context)

                        analyticsHelper.logAddToCartBasic(
                            items = listOf(calcItem),
                            totalAmount = basket.total,
                            configResponse = viewModel.config,
                            reload = viewModel.isLoggedIn(),
                            userController = viewModel.userController,
                            menuController = viewModel.menuController,
                            newOrder = false
                        )
                        // The menu controller gets a copy made by copiedBasket, while the state
                        // keeps result.data itself.
                        viewModel.menuController.basket = basket.copiedBasket()
                        viewModel.setState { viewModel.currentState.copy(isLoading = false, basket = result.data) }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.IsAddedToCart())
                    } else {
                        // Puts the first calculated item into the offer held by the state
                        viewModel.setState {
                            // apply sets calculatedOffer on the existing guided object before copy
                            // runs, so the new state holds that same object; when guided is null
                            // it stays null and only loading is cleared.
                            viewModel.currentState.copy(
                                isLoading = false,
                                guided = guided?.apply {
                                    calculatedOffer.value = basket.guided?.firstOrNull()
                                }
                            )
                        }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.IsCalculatedOffer(basket.guided?.firstOrNull()))
                    }
                }
            } else if (result is Resource.Failure) {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(result.error?.message))
                viewModel.setEvent(MenuViewModel.MenuViewEvent.IsCalculatedOffer())
            } else if (result is Resource.Loading) {
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
