/*
 * Holds one add-favorite-order request and sends it through the repository's menuApiService when
 * invoked.
 */
package app.cart

import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest

class AddFavoriteOrderCall(private val repository: CartRepository, private val request: AddOrderFavoriteRequest) {
    suspend operator fun invoke() = repository.menuApiService.addFavoriteOrder(request)
}
