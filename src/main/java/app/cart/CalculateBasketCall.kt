/*
 * Holds a cart calculation request and forwards it to menuApiService.calculateBasket when invoked.
 */
package app.cart

import com.welmeLor.data.model.requests.cart.CalculateCartRequest

class CalculateBasketCall(private val repository: CartRepository, private val request: CalculateCartRequest) {
    suspend operator fun invoke() = repository.menuApiService.calculateBasket(request)
}
