/*
 * Holds a single nullable url, mapped by field name from JSON.
 */
package com.welmeLor.data.model.responses.cart

data class StripeData(
    val url: String?,
)
