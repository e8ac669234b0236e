/*
 * Holds a favorites payload: a reassignable, nullable product list and a nullable favorite menu.
 */
package com.welmeLor.data.model.responses.favorites

import com.welmeLor.data.model.menu.product.favorite.FavoriteMenu
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct

data class FavoritesProductsResponse(
    var products : List<FavoriteProduct>?,
    val menu : FavoriteMenu?
)
