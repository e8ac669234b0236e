package com.welmeLor.data.model.responses.coupon

import com.google.gson.annotations.SerializedName as c_2

/**
 * sizes has no default, and both the list and its elements may be null.
 */
data class AutoItem(
    @c_2(value = "product_id")
    val productId: Int? = null,
    val sizes: List<String?>?
)
