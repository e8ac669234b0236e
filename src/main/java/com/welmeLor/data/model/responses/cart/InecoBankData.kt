/*
 * Holds just the return URL for an InecoBank payment.
 */
package com.welmeLor.data.model.responses.cart

data class InecoBankData(
    val returnUrl: String
)
