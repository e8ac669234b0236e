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

    /** The guided offer open in the offer sheet, under the name the menu screen reads it by. */
    val offer: Guided? get() = guided

    /** The basket as last calculated, for the checkout sheet. */
    val calculatedBasket: Basket? get() = basket

    /** A request is running (the checkout sheet shows its loader). */
    val loading: Boolean get() = isLoading

    /** A payment is being prepared. */
    val purchasing: Boolean get() = isPaymentLoading

    /** The favourite products, under the name the menu screen reads them by. */
    val favorites: FavoritesProductsResponse? get() = favoritesResponse

    /** The status text shown over the menu while something loads. */
    val message: String? get() = loadingMessage
}
