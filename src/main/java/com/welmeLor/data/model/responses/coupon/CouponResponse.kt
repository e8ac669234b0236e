/*
 * Gson model for a response carrying a nullable "coupons" list on top of the BaseResponse fields.
 */
package com.welmeLor.data.model.responses.coupon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.responses._base.BaseResponse

data class CouponResponse (

    @Expose
    @SerializedName("coupons")
    val coupons : List<CouponNew>?,
) : BaseResponse()
