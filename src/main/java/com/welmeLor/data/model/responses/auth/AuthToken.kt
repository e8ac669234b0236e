package com.welmeLor.data.model.responses.auth

import com.welmeLor.data.model.responses._base.BaseResponse

/**
 * This class serves as the model from the server
 */
open class AuthToken(
    val access_token: String? = "",
    val refresh_token: String? = "",
    val expires: Int = -1
) : BaseResponse()
