/*
 * Cancels the order with the given id through menuApiService when invoked.
 */
package app.cart

class CancelOrderCall(private val repository: CartRepository, private val orderId: String) {
    suspend operator fun invoke() = repository.menuApiService.cancelOrder(orderId)
}
