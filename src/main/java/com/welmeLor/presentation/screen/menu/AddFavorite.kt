/*
 * Starts adding an order to favourites, showing loading first, then hands each repository result
 * to AddFavoriteCollector.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest

suspend fun MenuViewModel.addFavorite(addOrderFavoriteRequest: AddOrderFavoriteRequest, context: Context) {
    setState { currentState.copy(isLoading = true) }
    // collect suspends this caller until the repository flow completes.
    menuRepository.addFavoriteOrder(addOrderFavoriteRequest)
        .collect(AddFavoriteCollector(this, context, addOrderFavoriteRequest))
}
