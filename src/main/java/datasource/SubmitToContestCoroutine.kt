/*
 * Binds a contest request at construction and, when invoked, submits it through the data source's
 * general API service.
 */
package datasource

import com.welmeLor.data.model.requests.contest.ContestRequest

class SubmitToContestCoroutine(private val repository: RemoteDataSource, private val contestRequest: ContestRequest) {

    suspend operator fun invoke() =repository.generalApiService.submitToContest(contestRequest)
}
