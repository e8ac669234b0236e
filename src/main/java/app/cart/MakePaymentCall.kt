/*
 * Sends a cart request to menuApiService.makePayment, using the same request type as basket
 * calculation.
 */
package app.cart

import com.welmeLor.data.model.requests.cart.CalculateCartRequest

class MakePaymentCall(private val repository: CartRepository, private val request: CalculateCartRequest) {
    suspend operator fun invoke() = repository.menuApiService.makePayment(request)
}
