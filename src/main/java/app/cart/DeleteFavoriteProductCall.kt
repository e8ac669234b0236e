/*
 * Removes the product with the given id from favorites through menuApiService.
 */
package app.cart

class DeleteFavoriteProductCall(private val repository: CartRepository, private val productId: Int) {
    suspend operator fun invoke() = repository.menuApiService.deleteFavoriteProduct(productId)
}
