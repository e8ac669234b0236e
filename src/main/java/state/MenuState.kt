package state

import com.welmeLor.data.model.menu.Menu
import com.welmeLor.data.model.menu.offers.guided.Guided
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.cart.Basket
import com.welmeLor.data.model.responses.order.OrderFavoriteResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse

/** State of the menu screen, filled by MenuViewModel and its helpers. */
data class MenuState(
    val isLoading: Boolean = false,
    val isPaymentLoading: Boolean = false,
    val shouldDisplayLoading: Boolean = false,
    val loadingMessage: String? = null,
    val menu: Menu? = null,
    val basket: Basket? = null,
    val orders: OrdersResponse? = null,
    val favoritesResponse: FavoritesProductsResponse? = null,
    val favoriteResponse: OrderFavoriteResponse? = null,
    val baseResponse: BaseResponse? = null,
    val response: BaseResponse? = null,
    /** An action waiting for the current request (cleared when the tracker opens). */
    val pendingAction: (() -> Unit)? = null,
    val guided: Guided? = null,
    /** The product the customiser is showing. */
    val product: com.welmeLor.data.model.menu.product.Product? = null,
) : ViewState {
    /** The orders, under the name the favourite helpers read them by. */
    val ordersResponse: OrdersResponse? get() = orders
}
