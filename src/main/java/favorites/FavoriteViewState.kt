package favorites

import com.welmeLor.data.model.menu.product.Product
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.favorites.FavoritesProductsResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import state.ViewState

/**
 * The favourites screen: loading, the favourite products and orders, the product being customised,
 * and the answer of the last favourite removed.
 */
data class FavoriteViewState(
    val isLoading: Boolean = false,
    val products: FavoritesProductsResponse? = null,
    val orders: OrdersResponse? = null,
    val product: Product? = null,
    val baseResponse: BaseResponse? = null
) : ViewState
