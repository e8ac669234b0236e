/*
 * Invoking it calls getFavoriteOrders on the user API service and returns its result.
 */
package app.data.calls

class GetFavoriteOrdersCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.userApiService.getFavoriteOrders()
}
