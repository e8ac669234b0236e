/*
 * Adds the complaint_types list to BaseResponse's fields. The list defaults to empty only when the
 * object is built in Kotlin without it.
 */
package com.welmeLor.data.model.responses.contact_us

import com.welmeLor.data.model.responses._base.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComplainsResponse(
    @Expose
    @SerializedName("complaint_types")
    val complainsTypes: List<ComplainsTypes>? = mutableListOf(),
): BaseResponse()
