package datasource

import base.BaseDataSource
import com.welmeLor.data.remote.api.GeneralApiService
import com.welmeLor.data.remote.api.NoTokenService
import com.welmeLor.data.remote.api.UserApiService

/**
 * Holds the three API services so each call wrapper picks one directly.
 */
class RemoteDataSource(
    val generalApiService: GeneralApiService,
    val userApiService: UserApiService,
    val noTokenService: NoTokenService
) : BaseDataSource(), LoyaltyIndexedFunction1
