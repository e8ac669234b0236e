/*
 * Sets the menu state to loading, sends a cart calculation request built from the view model's
 * controllers, config and a possibly null basket, and collects every result with
 * CalculateProductCollector, which also receives the product for its add-to-cart event.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket

private fun MenuViewModel.setLoadingState() = currentState.copy(isLoading = true)

suspend fun MenuViewModel.calculateProduct(basket: Basket?, addToCart: Boolean, context: Context, calcItem: CalculateItem, product: Product) {

    setState { setLoadingState() }

    menuRepository.calculateCart(
        request = CalculateCartRequest(
            menuController = menuController,
            userController = userController,
            basket = basket,
            config = config
        )
    ).collect(CalculateProductCollector(this, addToCart, context, calcItem, product))
}
