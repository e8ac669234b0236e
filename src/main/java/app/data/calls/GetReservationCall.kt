/*
 * Invoking it calls getReservation on the holder's general API service, not the user one.
 */
package app.data.calls

class GetReservationCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.generalApiService.getReservation()
}
