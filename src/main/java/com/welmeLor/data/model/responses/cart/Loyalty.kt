/*
 * Every field defaults to null, so Loyalty() can be built with no arguments; points is an Int
 * while redeem_points is a String.
 */
package com.welmeLor.data.model.responses.cart

data class Loyalty(
    val points: Int? = null,
    val redeem_points: String? = null,
    val warning: String? = null
)
