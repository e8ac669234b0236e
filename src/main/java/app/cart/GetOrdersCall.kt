/*
 * Fetches orders from menuApiService and takes no arguments besides the repository.
 */
package app.cart

class GetOrdersCall(private val repository: CartRepository){
    suspend operator fun invoke() = repository.menuApiService.getOrders()
}
