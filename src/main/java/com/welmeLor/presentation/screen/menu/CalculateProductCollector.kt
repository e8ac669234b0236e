/*
 * Handles each result of a single product's cart calculation for MenuViewModel. Loading results
 * set isLoading, and failures clear it and send an Error. A successful basket clears loading first
 * and reports any error or warning. When addToCart is set and the basket has items, it logs the
 * add to analytics, stores a copy in the menu controller and sends IsAddedToCart with the product.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import app.analytics.AnalyticsHelper
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.cart.copiedBasket
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class CalculateProductCollector constructor(
    private val viewModel: MenuViewModel,
    private val addToCart: Boolean,
    private val context: Context,
    private val calcItem: CalculateItem,
    private val product: Product
) : FlowCollector<Resource<Basket>> {
    override suspend fun emit(value: Resource<Basket>) {
        value.let { result ->
            if (result is Resource.Success) {
                // Loading is cleared on every success up front, so the later isLoading = false
                // copies leave it unchanged.
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                val basket = result.data
                // An error text stops handling, so nothing is added to the cart.
                if (!basket.error.isNullOrEmpty()) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(basket.error))
                    return
                }
                // Unlike the error case there is no return, so a basket with a warning and items
                // can still be added.
                if (basket.showWarning) {
                    viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                    viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(basket.warning))
                }
                basket.items?.let {
                    if (it.isEmpty()) return@let
                    // With addToCart false, a non-empty result changes nothing beyond the loading
                    // flag already cleared.
                    if (addToCart) {
                        val analyticsHelper = AnalyticsHelper(context)

                        analyticsHelper.logAddToCart(
                            items = listOf(calcItem),
                            totalAmount = basket.total,
                            configResponse = viewModel.config,
                            reload = viewModel.isLoggedIn(),
                            userController = viewModel.userController,
                            menuController = viewModel.menuController,
                            newOrder = false
                        )
                        viewModel.menuController.basket = basket.copiedBasket()
                        viewModel.setState { viewModel.currentState.copy(isLoading = false, basket = result.data) }
                        viewModel.setEvent(MenuViewModel.MenuViewEvent.IsAddedToCart(product))
                    }
                }
            } else if (result is Resource.Failure) {
                viewModel.setState { viewModel.currentState.copy(isLoading = false) }
                viewModel.setEvent(MenuViewModel.MenuViewEvent.Error(result.error?.message))
            } else if (result is Resource.Loading) {
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
