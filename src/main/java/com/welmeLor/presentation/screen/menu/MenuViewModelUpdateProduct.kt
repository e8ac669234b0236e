package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.menu.product.Product
import state.MenuState

/**
 * Extension function to the MenuViewModel class that updates the current product.
 */
internal suspend fun MenuViewModel.updateProduct(function: () -> Unit, product: Product) {
    // Only the product changes; every other state field is carried over from the current state.
    this.setState { withProduct(this@updateProduct, product) }
    // The callback runs only after the state update call has returned.
    function()
}

/**
 * Returns the view model's current state with the given product.
 */
private fun MenuState.withProduct(viewModel: MenuViewModel, product: Product): MenuState {
    return viewModel.currentState.copy(
        product = product
    )
}
