package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.menu.offers.guided.Guided
import state.MenuState

/**
 * Updates the current offer in the MenuViewModel.
 */
internal suspend fun MenuViewModel.updateOffer(function: () -> Unit, offer: Guided) {
    // Only the offer changes; every other state field is carried over from the current state.
    this.setState { withOffer(this@updateOffer, offer) }
    // The callback runs only after the state update call has returned.
    function()
}

/**
 * Returns the view model's current state with the given offer.
 */
private fun MenuState.withOffer(viewModel: MenuViewModel, offer: Guided): MenuState {
    return viewModel.currentState.copy(
        guided = offer
    )
}
