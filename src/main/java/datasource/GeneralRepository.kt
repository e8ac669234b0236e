/*
 * Declares the app-wide remote calls as suspend functions. Each returns a Flow of Resource-wrapped
 * results, so callers collect their outcome from a stream rather than a single return value.
 */
package datasource

import com.welmeLor.data.model.objects.banners.Banner
import com.welmeLor.data.model.requests.translations.TranslationsRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.data.model.responses.coupon.CouponResponse
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import com.welmeLor.data.model.responses.rewards.RewardsResponse
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.data.model.responses.tracker.StatusResponse
import com.welmeLor.data.model.responses.tracker.TrackerRequest
import com.welmeLor.data.model.responses.translations.TranslationsResponse
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** The app-wide data (config, translations, banners, loyalty, tracker); implemented by [RemoteDataSource]. */
interface GeneralRepository {
    suspend fun getConfig(): Flow<Resource<ConfigResponse>>
    suspend fun getTrans(request: TranslationsRequest): Flow<Resource<TranslationsResponse>>
    suspend fun getBanners(): Flow<Resource<List<Banner>>>
    suspend fun getCoupons(): Flow<Resource<CouponResponse>>
    suspend fun getRewards(): Flow<Resource<RewardsResponse>>
    /**
     * Redeeming answers only with a BaseResponse, not a rewards list, so a caller that needs fresh
     * rewards must call getRewards again.
     */
    suspend fun redeemGift(request: RedeemRequest): Flow<Resource<BaseResponse>>
    /**
     * Takes an identifier string, unlike getNavMenu below, which takes none.
     */
    suspend fun getNavMenuByIdentifier(identifier: String): Flow<Resource<List<NavMenuResponse>>>
    suspend fun getNavMenu(): Flow<Resource<List<NavMenuResponse>>>
    suspend fun contest(): Flow<Resource<ContestResponse>>
    /**
     * status takes no argument while guestStatus needs a TrackerRequest; rate answers with the
     * same StatusResponse type as both.
     */
    suspend fun status(): Flow<Resource<StatusResponse>>
    suspend fun guestStatus(request: TrackerRequest): Flow<Resource<StatusResponse>>
    suspend fun rate(request: RateRequest): Flow<Resource<StatusResponse>>
}
