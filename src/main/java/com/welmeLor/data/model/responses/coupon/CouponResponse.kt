package com.welmeLor.data.model.responses.coupon

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias
import com.welmeLor.data.model.responses._base.BaseResponse

/**
 * coupons is nullable, so a missing list differs from an empty one.
 */
data class CouponResponse (

    @ExposedField
    @FieldAlias("coupons")
    val coupons : List<CouponNew>?,
) : BaseResponse()
