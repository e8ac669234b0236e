/*
 * Invoking it suspends on the general API service's store schedule request.
 */
package app.data.calls

class FetchStoresSchedule(private val apis: UserRepositoryImpl) {
    suspend operator fun invoke() =
        apis.generalApiService.getStoresSchedule()
}
