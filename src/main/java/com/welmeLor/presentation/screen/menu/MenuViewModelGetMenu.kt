/*
 * Fetches the menu for a location and the controller's order mode through GetMenuCall. A
 * successful result is loaded into menuController, favorites are then requested for the same
 * location, and isLoading is cleared. A failure clears isLoading and sends an Error event.
 */
package com.welmeLor.presentation.screen.menu

import helpers.FlowBuilders
import app.cart.GetMenuCall
import app.cart.CartRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success

internal suspend fun MenuViewModel.fetchMenu(locId: Int) {
    setState { currentState.copy(isLoading = true) }
    FlowBuilders.flow {
        GetMenuCall(menuRepository as CartRepository, locId, menuController.orderMode)()
    }.collect { resource ->
        when (resource) {
            is Success -> {
                // The menu is loaded before favorites are requested, so menuController already
                // holds it when getFavoriteProducts runs.
                menuController.loadMenu(resource.data)
                getFavoriteProducts(locId)
                setState { currentState.copy(isLoading = false) }
            }
            is Failure -> {
                setState { currentState.copy(isLoading = false) }
                setEvent(MenuViewModel.MenuViewEvent.Error(resource.error?.message))
            }
            is Loading -> setState { currentState.copy(isLoading = true) }
        }
    }
}
