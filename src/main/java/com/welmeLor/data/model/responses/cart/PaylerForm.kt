/*
 * Payment.paylerForm parses its untyped form JSON into this Payler form model.
 */
package com.welmeLor.data.model.responses.cart

data class PaylerForm(
    val data: String?,
    val url: String,
    val success_url: String?,
    val fail_url: String?,
    val status: String,
)
