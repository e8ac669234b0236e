/*
 * Product id and size list read from a coupon's auto_item field.
 */
package com.welmeLor.data.model.responses.coupon

import com.google.gson.annotations.SerializedName

data class AutoItem(
    @SerializedName(value = "product_id")
    val productId: Int? = null,
    val sizes: List<String?>?
)
