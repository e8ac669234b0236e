/*
 * Holds an optional payment nonce string, which is null when no argument is given.
 */
package com.welmeLor.data.model.requests.cart

data class PaymentBillingDetails(

    val nonce: String? = null,

)
