package app.cart

import app.base.BaseRepository
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.remote.api.MenuApiService

class CartRepository(
    private val menuApiService: MenuApiService
) : BaseRepository(), CartDataSource {
    /**
     * The lambda's argument comes from calculateBasketCall and is passed on together with the
     * request.
     */
    override suspend fun calculateCart(request: CalculateCartRequest) = calculateBasketCall {
        menuApiService.calculateBasket( it,request)
    }
}
