package app.cart

import retrofit2.Response

class ValidateOrderCall(private val guestToken: String?, private val repository: CartRepository,private val orderId: String) {
    suspend operator fun invoke(): Response<*>? =
        if(guestToken == null)
            repository.menuApiService.validateOrder(orderId)
        else
            repository.menuApiService.validateGuestOrder(orderId, guestToken)
}
