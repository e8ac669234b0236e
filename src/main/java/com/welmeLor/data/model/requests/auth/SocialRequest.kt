/*
 * Gson reads and writes the optional token under the JSON key access_token.
 */
package com.welmeLor.data.model.requests.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialRequest(
    @Expose
    @SerializedName("access_token")
    val access_token: String? = null
)
