/*
 * Fetches the favorite products of the given user id through menuApiService.
 */
package app.cart

class GetFavoriteProductsCall(private val repository: CartRepository, private val userId: Int) {
    suspend operator fun invoke() = repository.menuApiService.getFavoriteProducts(userId)
}
