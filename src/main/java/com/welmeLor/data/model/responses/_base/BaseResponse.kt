/*
 * Shared error, success and message fields that the response models extend.
 */
package com.welmeLor.data.model.responses._base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse(
    val error: String? = "",
    val success: Boolean = false,
    @Expose
    @SerializedName("message")
    var message: String? = null
) {
    /**
     * A null or empty error string means no error, so the default empty string counts as none.
     */
    fun hasError() = !error.isNullOrEmpty()
}
