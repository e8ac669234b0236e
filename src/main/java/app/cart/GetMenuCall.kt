/*
 * Fetches one menu of a restaurant by its restaurant id and menu id.
 */
package app.cart

class GetMenuCall(private val repository: CartRepository, private val restaurantId: Int,private val menuId: Int) {
    suspend operator fun invoke() = repository.menuApiService.getMenu(restaurantId, menuId)
}
