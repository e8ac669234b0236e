/*
 * Loads the default menu with the given id through GetDefaultMenuCall, then takes the same steps
 * as fetchMenu. On success it loads the result into menuController, requests favorites and clears
 * isLoading. On failure it clears isLoading and sends an Error event with the message.
 */
package com.welmeLor.presentation.screen.menu

import helpers.FlowBuilders
import app.cart.GetDefaultMenuCall
import app.cart.CartRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success

internal suspend fun MenuViewModel.fetchOfflineMenu(menuId: Int) {
    setState { currentState.copy(isLoading = true) }
    // menuId goes to the call unchanged, and menuRepository must be a CartRepository or the cast
    // throws.
    FlowBuilders.flow { GetDefaultMenuCall(menuRepository as CartRepository, menuId)() }
        .collect { resource ->
            when (resource) {
                is Success -> {
                    menuController.loadMenu(resource.data)
                    getFavoriteProducts(config.offlineMenuId)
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
