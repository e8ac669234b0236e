/*
 * Fetches payment methods for a restaurant and company pair through menuApiService.
 */
package app.cart

class GetPaymentMethodsCall(private val repository: CartRepository, private val restaurantId: Int, private val companyId: Int) {
    suspend operator fun invoke() = repository.menuApiService.getPaymentMethods(restaurantId, companyId)
}
