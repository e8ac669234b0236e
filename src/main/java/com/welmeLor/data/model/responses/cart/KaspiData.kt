/*
 * Six non-null string fields with no defaults; Amount is stored as text and is not validated here.
 */
package com.welmeLor.data.model.responses.cart

data class KaspiData(
    val TranId: String,
    val OrderId: String,
    val Amount: String,
    val Service: String,
    val returnUrl: String,
    val Signature: String
)
