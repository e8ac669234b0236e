/*
 * Plain coupon value: a required url plus optional discount, product, code and date.
 */
package com.welmeLor.data.model.responses.coupon

data class Coupon(
    val url: String,
    val discount: Int?,
    val product: String?,
    val code: String?,
    val date: Long?
)
