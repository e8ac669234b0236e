package com.welmeLor.presentation.screen.menu

import state.MenuState

/**
 * Extension function to the MenuViewModel class that updates the basket.
 */
internal suspend fun MenuViewModel.updateBasket() {
    // The basket is always read fresh from the menu controller, not kept in the state.
    setState { withBasket(this@updateBasket) }
}

/**
 * Returns the view model's current state with the basket taken from the menu controller.
 */
private fun MenuState.withBasket(viewModel: MenuViewModel): MenuState {
    // Copies the view model's current state; the receiver is not used.
    return viewModel.currentState.copy(
        basket = viewModel.menuController.basket
    )
}
