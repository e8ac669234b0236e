/*
 * Fetches the technical specs of one product by its id.
 */
package app.cart

class GetTechSpecsCall(private  val repository: CartRepository, private val productId: Int) {
    suspend operator fun invoke() = repository.menuApiService.getTechSpecs(productId)
}
