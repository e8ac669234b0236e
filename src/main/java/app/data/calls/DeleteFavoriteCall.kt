/*
 * Invoking it passes the stored favorite id to the user API service's deleteFavorite.
 */
package app.data.calls

class DeleteFavoriteCall(private val holder: UserRepositoryImpl, private val favoriteId: String) {
    suspend operator fun invoke() = holder.userApiService.deleteFavorite(favoriteId)
}
