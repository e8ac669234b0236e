package app.data.calls

/**
 * Invoking it calls getCards on the user API service and returns its result.
 */
class GetCardsCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.userApiService.getCards()
}
