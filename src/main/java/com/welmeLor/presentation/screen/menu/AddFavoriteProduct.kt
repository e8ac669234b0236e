/*
 * Adds a product to favourites, setting loading first and passing every emitted result to
 * AddFavoriteProductCollector.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.menu.product.Product

suspend fun MenuViewModel.addFavoriteProduct(product: Product, context: Context) {
    setState { currentState.copy(isLoading = true) }
    menuRepository.addFavoriteProduct(product)
        .collect(AddFavoriteProductCollector(this, context))
}
