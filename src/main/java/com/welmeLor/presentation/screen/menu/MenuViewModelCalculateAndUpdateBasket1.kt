/*
 * Sets isLoading, builds a CalculateCartRequest from the menu and user controllers, the given
 * basket and config, and collects the repository flow; the coupon flag, callback, calculateItem
 * and collapse flag pass through unused to the collector.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.CalculateItem
import com.welmeLor.data.model.responses.cart.Basket

// Shows the loader, then calculates the basket and hands the result to the collector.
suspend fun MenuViewModel.runCalculateAndUpdateBasket(basket: Basket?, hasAddedCoupon: Boolean, function: (Basket?, CalculateItem?) -> Unit, calculateItem: CalculateItem?, collapseCustomiser: Boolean) {
        setState { currentState.copy(isLoading = true) }

        // Every outcome the collector handles resets isLoading except Loading, which sets it true
        // again.
        menuRepository.calculateCart(
            CalculateCartRequest(
                menuController,
                userController,
                basket,
                config
            )
        ).collect(MenuViewModelCalculateAndUpdateBasket12(this, hasAddedCoupon, function, calculateItem, collapseCustomiser))
    }
