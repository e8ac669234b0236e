/*
 * Raises the removal flag before the request starts, then passes every status the deletion flow
 * emits to FavoriteRemovedCollector until the flow completes.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeFavorite(model: HomeViewModel, favoriteId: String) {
    model.setState { model.currentState.copy(favoriteRemoveLoading = true) }
    model.userRepository.deleteFavorite(favoriteId).collect(FavoriteRemovedCollector(model, favoriteId))
}
