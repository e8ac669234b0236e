/*
 * Payment.stripeForm parses into this; hasStripeData requires a non-empty url.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

data class StripeForm(
    val url : String,
    val success_url : String?,
    val fail_url : String?,
    val status : String?,
):Serializable
