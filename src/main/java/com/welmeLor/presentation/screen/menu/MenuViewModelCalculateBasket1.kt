package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.cart.Basket

// Shows the loader, then calculates the basket and hands the result to the collector.
suspend fun MenuViewModel.runCalculateBasket(basketToCalculate: Basket?, addToCart: Boolean, context: Context, basket: Basket?) {
        // The loader goes up before the request, whatever the flow later emits.
        setState { currentState.copy(isLoading = true) }

        // basketToCalculate is what gets priced. basket is only used for analytics.
        menuRepository.calculateCart(
            CalculateCartRequest(
                menuController,
                userController,
                basketToCalculate,
                config
            )
        ).collect(MenuViewModelCalculateBasket12(this, addToCart, context, basket))
    }
