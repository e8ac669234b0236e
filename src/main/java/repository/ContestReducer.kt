package repository

import com.welmeLor.data.model.responses.coupon.CouponResponse
import datasource.RemoteDataSource
import retrofit2.Response

/** The call that fetches the signed-in user's coupons, run by FlowBuilders.flow. */
class ContestReducer(private val repository: RemoteDataSource) : suspend () -> Response<CouponResponse> {
    override suspend fun invoke(): Response<CouponResponse> = repository.userApiService.getCoupons()
}
