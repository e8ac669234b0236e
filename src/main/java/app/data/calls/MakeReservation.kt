/*
 * Holds one reservation request and sends it through the general API service when invoked.
 */
package app.data.calls

import com.welmeLor.data.model.responses.reservation.ReservationRequest

class MakeReservation(
    private val apis: UserRepositoryImpl,
    private val request: ReservationRequest
) {
    suspend operator fun invoke() = apis.generalApiService.makeReservation(request)
}
