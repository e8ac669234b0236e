package com.welmeLor.presentation.screen.menu

import android.content.Context
import helpers.FlowBuilders
import app.cart.DeleteFavoriteProductCall
import state.MenuState

/**
 * Extension function to the MenuViewModel class that handles removing a favorite from orders.
 */
internal suspend fun MenuViewModel.removeFavoriteBody(favoriteId: String, context: Context) {
    // Loading is switched on before the call so the screen shows it even before the flow emits.
    this.setState { setLoading() }

    // toInt throws NumberFormatException for a non-numeric id before any call. The collector keeps
    // the string id to match orders.
    FlowBuilders.flow { DeleteFavoriteProductCall(menuRepository as app.cart.CartRepository, favoriteId.toInt())() }
        .collect(RemoveFavoriteCollector(this, context, favoriteId))
}

/**
 * Returns the current state with loading turned on.
 */
private fun MenuViewModel.setLoading(): MenuState {
    return currentState.copy(
        isLoading = true
    )
}
