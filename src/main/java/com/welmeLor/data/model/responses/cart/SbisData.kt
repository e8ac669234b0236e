/*
 * Filled from the payment's "iframe" key; its presence alone enables hasSbisData.
 */
package com.welmeLor.data.model.responses.cart

data class SbisData(
    val accountId : String,
    val script : String,
    val context : String,
    val config : String,
    val type : String,
    val redirectUrl : String,
)
