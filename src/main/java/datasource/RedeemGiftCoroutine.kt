/*
 * Binds a redeem request at construction and, when invoked, sends it through the data source's
 * user API service.
 */
package datasource

import com.welmeLor.data.model.responses.rewards.RedeemRequest

class RedeemGiftCoroutine(private val repository: RemoteDataSource, private val redeemRequest: RedeemRequest) {

    suspend operator fun invoke() =repository.userApiService.redeemGift(redeemRequest)
}
