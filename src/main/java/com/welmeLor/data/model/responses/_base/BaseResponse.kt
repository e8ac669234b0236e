package com.welmeLor.data.model.responses._base

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

open class BaseResponse(
    val error: String? = "",
    val success: Boolean = false,
    @a_2
    @c_2("message")
    var message: String? = null
) {
    /**
     * Only a non-null, non-empty error counts; the default yields false.
     */
    fun hasError() = !error.isNullOrEmpty()
}
