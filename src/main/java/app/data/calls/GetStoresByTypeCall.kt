/*
 * Invoking it passes the stored integer store type to the holder's noTokenService getStores.
 */
package app.data.calls

class GetStoresByTypeCall(private val holder: UserRepositoryImpl, private val storeType: Int) {
    suspend operator fun invoke() = holder.noTokenService.getStores(storeType)
}
