/*
 * Serves as the remote side of the general repository, mapping each operation onto one of three
 * injected API services. Every method returns a flow built around a single service call, so that
 * call is made only when the flow is collected. Redeeming goes through RedeemGiftCoroutine rather
 * than calling the service inline.
 */
package datasource

import app.base.BaseRepository
import com.welmeLor.data.model.requests.translations.TranslationsRequest
import com.welmeLor.data.model.responses.rewards.RedeemRequest
import com.welmeLor.data.model.responses.tracker.RateRequest
import com.welmeLor.data.model.responses.tracker.TrackerRequest
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService

class RemoteDataSource(
    val generalApiService: GeneralApiService,
    val userApiService: UserApiService,
    val noTokenService: NoTokenService
) : BaseRepository(), GeneralRepository {
    /**
     * Config, translations and guest status go through noTokenService, and the remaining calls use
     * the user or general service.
     */
    override suspend fun getConfig() = flow { noTokenService.getConfig() }

    override suspend fun getTrans(request: TranslationsRequest) = flow { noTokenService.getTranslations(request) }

    override suspend fun getBanners() = flow { generalApiService.getBanners() }

    /**
     * Coupons and gift redemption are the only operations routed to userApiService.
     */
    override suspend fun getCoupons() = flow { userApiService.getCoupons() }

    override suspend fun getRewards() = flow { generalApiService.getRewards() }

    override suspend fun redeemGift(request: RedeemRequest) = flow { RedeemGiftCoroutine(this, request)() }

    override suspend fun getNavMenuByIdentifier(identifier: String) =
        flow { generalApiService.getNavMenuByIdentifier(identifier) }

    override suspend fun getNavMenu() = flow { generalApiService.getNavMenu() }

    override suspend fun contest() = flow { generalApiService.getContest() }

    override suspend fun status() = flow { generalApiService.getStatus() }

    override suspend fun guestStatus(request: TrackerRequest) = flow { noTokenService.getGuestStatus(request) }

    override suspend fun rate(request: RateRequest) = flow { generalApiService.rating(request) }
}
