/*
 * Sets the menu state to loading, asks the repository to recalculate a possibly null basket along
 * with the view model's menuController, userController and config, and passes each emitted result
 * to CalculateGuidedOfferCollector.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket

/**
 * Private at top level, so it does not clash with the helper of the same name in
 * CalculateProduct.kt.
 */
private fun MenuViewModel.setLoadingState() = currentState.copy(isLoading = true)

suspend fun MenuViewModel.calculateGuidedOffer(basket: Basket?, addToCart: Boolean, context: Context, calcItem: CalculateItem) {

    setState { setLoadingState() }

    menuRepository.calculateCart(
        request = CalculateCartRequest(
            menuController = menuController,
            userController = userController,
            basket = basket,
            config = config
        )
    ).collect(CalculateGuidedOfferCollector(this, addToCart, context, calcItem))
}
