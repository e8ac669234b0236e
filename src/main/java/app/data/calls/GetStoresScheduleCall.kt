/*
 * Every invoke passes the same fixed mode of 1 to the general service's getStoresSchedule.
 */
package app.data.calls

class GetStoresScheduleCall(private val holder: UserRepositoryImpl) {
    private val mode = 1
    suspend operator fun invoke() = holder.generalApiService.getStoresSchedule(mode)
}
