/*
 * Holds a payment validation status. The flags compare exact, case-sensitive strings, so a null or
 * any other status leaves all three false.
 */
package com.welmeLor.data.model.objects.user.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.responses._base.BaseResponse

class ValidateResponse(
    @Expose @SerializedName("status") var status: String? = null,
): BaseResponse(){
    val isPaid
        get() = status == "Paid"

    val isFailed
        get() = status == "Failed"

    val isPending
        get() = status == "Pending"
}
