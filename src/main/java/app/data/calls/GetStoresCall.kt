/*
 * Invoking it calls the noTokenService getStores overload that takes no store type.
 */
package app.data.calls

class GetStoresCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.noTokenService.getStores()
}
