/*
 * Keeps the card id and the request separate and passes both, id first, to the user API service's
 * deleteCard.
 */
package app.data.calls

import com.welmeLor.data.model.requests.profile.cards.DeleteCardRequest

class DeleteCardCall(private val holder: UserRepositoryImpl, private val cardId: String, private val request: DeleteCardRequest) {
    suspend operator fun invoke() = holder.userApiService.deleteCard(cardId, request)
}
