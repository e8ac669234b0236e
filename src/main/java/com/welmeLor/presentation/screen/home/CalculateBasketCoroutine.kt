/*
 * Shows the loader and asks the menu repository to calculate a cart built from the view model's
 * controllers, config and basketToCalculate. It then collects the resulting flow with a
 * CalculateBasketCollector.
 */
package com.welmeLor.presentation.screen.home

import android.content.Context
import com.welmeLor.data.model.requests.cart.CalculateCartRequest

internal class CalculateBasketCoroutine(
    private val viewModel: HomeViewModel,
    private val basketToCalculate: com.welmeLor.data.model.responses.cart.Basket?,
    private val addToCart: Boolean,
    private val context: Context,
    private val basket: com.welmeLor.data.model.responses.cart.Basket?
) {
    suspend fun execute() {
        viewModel.setState { viewModel.currentState.copy(showLoader = true) }

        val basketResponse = viewModel.menuRepository.calculateCart(
            CalculateCartRequest(
                viewModel.menuController,
                viewModel.userController,
                basketToCalculate,
                viewModel.config
            )
        )

        // Only basketToCalculate goes into the request. The separate basket argument reaches the
        // collector, where it supplies the items for analytics.
        basketResponse.collect(
            CalculateBasketCollector(
                viewModel = viewModel,
                addToCart = addToCart,
                context = context,
                basket = basket
            )
        )
    }


}
