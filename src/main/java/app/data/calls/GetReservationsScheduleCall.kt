/*
 * Invoking it calls getReservationsSchedule on the holder's general API service with no arguments.
 */
package app.data.calls

class GetReservationsScheduleCall(private val holder: UserRepositoryImpl) {
    suspend operator fun invoke() = holder.generalApiService.getReservationsSchedule()
}
