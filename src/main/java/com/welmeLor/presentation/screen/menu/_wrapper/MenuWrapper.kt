/*
 * Bundles what a menu screen needs into one object: read-only state (menu view state, cart state,
 * config, login flag, colour, optional section) plus callbacks for favorites, orders, cart,
 * category and guided entries, checkout, navigation and list analytics. Each constructor parameter
 * has a default, so callers pass only what they use, and any callback left unset does nothing.
 */
package com.welmeLor.presentation.screen.menu._wrapper

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.menu.state.CartState
import state.MenuState
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.menu.product.favorite.FavoriteProduct
import com.welmeLor.data.model.menu.section.Section
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.responses.config.ConfigResponse
import ui.AppColors

/**
 * As a plain class rather than a data class, it gets no generated equals, copy or component
 * functions. The Section<*> star projection lets one callback take sections of any type argument.
 * Removing a favorite is keyed by a position index, while adding one takes the Product itself.
 */
class MenuWrapper(
    val modifier: Modifier = Modifier,
    val viewState: MenuState = MenuState(),
    val isLoggedIn: Boolean = false,
    val config: ConfigResponse = ConfigResponse(),
    val menuController: CartState = CartState(),
    val appColor: Color = AppColors.defaultAppColor,
    val section: Section<*>? = null,
    val onRemoveFavoriteAction: (position: Int) -> Unit = {},
    val onAddFavoriteAction: (product: Product) -> Unit = {},
    val onFavoriteOrderAction: (favorite: Order) -> Unit = {},
    val onAddOrderToBasketAction: (order: Order) -> Unit = {},
    val onAddToCart: (product: Product, section: Section<*>) -> Unit = { _, _ -> },
    val onProductSelection: (product: Product, favorite: FavoriteProduct?, section: Section<*>) -> Unit = { _, _, _ -> },
    val onOpenGuided: (guided: Guided) -> Unit = {},
    val onOpenCategory: (section: Section<*>) -> Unit = {},
    val onOpenCheckout: () -> Unit = {},
    val onNavigationUpAction: () -> Unit = {},
    val onNavigationBackAction: () -> Unit = {},
    val logListViewAnalytic: (section: Section<*>) -> Unit = {}
)
