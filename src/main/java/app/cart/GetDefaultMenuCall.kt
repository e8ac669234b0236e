/*
 * Fetches a restaurant's menu, always passing menu id 1 to getMenu.
 */
package app.cart

class GetDefaultMenuCall(private val repository: CartRepository, private val restaurantId: Int) {
    suspend operator fun invoke() = repository.menuApiService.getMenu(restaurantId, 1)
}
