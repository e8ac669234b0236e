/*
 * Validates an order, choosing the guest or the regular endpoint by whether a guest token was
 * given.
 */
package app.cart

import com.welmeLor.data.model.objects.user.cards.ValidateResponse
import retrofit2.Response

class ValidateOrderCall(private val guestToken: String?, private val repository: CartRepository,private val orderId: String) {
    suspend operator fun invoke(): Response<ValidateResponse> =
        if(guestToken == null)
            repository.menuApiService.validateOrder(orderId)
        else
            repository.menuApiService.validateGuestOrder(orderId, guestToken)
}
