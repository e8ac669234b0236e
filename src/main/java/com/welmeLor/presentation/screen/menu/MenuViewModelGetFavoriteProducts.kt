/*
 * Fetches a location's favorite products and merges them with the menu held by menuController in
 * both directions. Each favorite gains the tags and hidden flag of the menu product with the same
 * id, and each menu product gains a link to its favorite. The merged menu and the response go into
 * the view state. HasRefreshedMenu is emitted on both success and failure.
 */
package com.welmeLor.presentation.screen.menu

import com.welmeLor.data.model.menu.product.copiedProduct
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import helpers.FlowBuilders
import app.cart.GetFavoriteProductsCall
import app.cart.CartRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success

internal suspend fun MenuViewModel.fetchFavoriteProducts(locId: Int) {
    setState { currentState.copy(isLoading = true) }
    FlowBuilders.flow { GetFavoriteProductsCall(menuRepository as CartRepository, locId)() }
        .collect { resource ->
            when (resource) {
                is Failure -> {
                    // On failure the unmerged controller menu is published and no Error event is
                    // sent.
                    setState { currentState.copy(isLoading = false, menu = menuController.menu) }
                    setEvent(MenuViewModel.MenuViewEvent.HasRefreshedMenu())
                }
                is Loading -> setState { currentState.copy(isLoading = true) }
                is Success -> {
                    // response is resource.data itself, so the product list reassigned below is
                    // also what favoritesResponse holds in state.
                    val response: FavoritesProductsResponse = resource.data
                    // Enrich each favorite with the tags and visibility of the matching menu product
                    response.products = response.products?.map { product ->
                        product.setFavoriteData(product, response.menu, menuController.menu)
                        val menuProduct = menuController.menu?.products?.firstOrNull { it.id == product.id }
                        // When no menu product has the same id, tags and hidden become null.
                        product.copy(tags = menuProduct?.tags, hidden = menuProduct?.hidden)
                    }
                    // Link every menu product to its favorite entry, if any
                    val updatedMenu = menuController.menu?.copy(
                        products = menuController.menu?.products?.map { product ->
                            val copied = product.copiedProduct()
                            // Example: menu product ids 1, 2 and 3 with a single favorite of id 2
                            // give only product 2 a favoriteProduct, while 1 and 3 get null.
                            copied.favoriteProduct = response.products?.firstOrNull { it.id == copied.id }
                            copied
                        }?.toMutableList()
                    )
                    setState {
                        currentState.copy(isLoading = false, menu = updatedMenu, favoritesResponse = resource.data)
                    }
                    setEvent(MenuViewModel.MenuViewEvent.HasRefreshedMenu())
                }
            }
        }
}
