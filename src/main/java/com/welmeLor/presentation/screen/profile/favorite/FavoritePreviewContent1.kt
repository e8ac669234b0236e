/*
 * Renders FavoriteScreenUI with fixed sample data, so the screen shows without any loading or real
 * callbacks. Orders have both fields null, and products hold two entries: one built from a text
 * argument and one with defaults. Config and cart state use their defaults.
 */
package com.welmeLor.presentation.screen.profile.favorite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu.state.CartState
import favorites.FavoriteViewState
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import ui.AppColors

@Composable()
fun FavoritePreviewContent1() {
    // Every action is a no-op, and the two-argument callbacks discard both parameters.
    FavoriteScreenUI(
        modifier = Modifier,
        appColor = AppColors.primary,
        viewState = FavoriteViewState(
            orders = OrdersResponse(null, null),
            products = FavoritesProductsResponse(
                arrayListOf<FavoriteProduct>(
                    FavoriteProduct("TEST compose"),
                    FavoriteProduct()
                ),
                null
            )
        ),
        configResponse = ConfigResponse(),
        menuController = CartState(),
        onNavigationBackAction = {},
        onFavoriteProductAction = {},
        onFavoriteOrderAction = {},
        onAddCardAction = {},
        onRemoveFavoriteAction = {},
        onProductSelection = {_,_ ->},
        onAddToCart = {_,_ ->},
    )
}
