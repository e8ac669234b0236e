/*
 * Deletes a favorite product through DeleteFavoriteProductCall and mirrors the call's Resource
 * stream into the view state's isLoading flag. The flag is raised before collecting and cleared on
 * Success or Failure.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import helpers.FlowBuilders
import app.cart.DeleteFavoriteProductCall
import app.cart.CartRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success

internal suspend fun MenuViewModel.performDeleteFavoriteProduct(favoriteId: Int, context: Context) {
    setState { currentState.copy(isLoading = true) }
    // menuRepository must be a CartRepository, or the cast throws before any request is made.
    FlowBuilders.flow { DeleteFavoriteProductCall(menuRepository as CartRepository, favoriteId)() }
        .collect { resource ->
            when (resource) {
                is Success -> setState { currentState.copy(isLoading = false) }
                is Failure -> {
                    setState { currentState.copy(isLoading = false) }
                    // A failure also sends an Error event carrying the error message, which is
                    // null when resource.error is null.
                    setEvent(MenuViewModel.MenuViewEvent.Error(resource.error?.message))
                }
                is Loading -> setState { currentState.copy(isLoading = true) }
            }
        }
}
