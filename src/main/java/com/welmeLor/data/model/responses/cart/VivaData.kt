/*
 * Carries one set of payment request fields, with amount and currency held as text and only the
 * email nullable.
 */
package com.welmeLor.data.model.responses.cart

data class VivaData(
    val invoiceId: String,
    val successRedirectUrl: String,
    val failureRedirectUrl: String,
    val callbackUrl: String,
    val language: String,
    val description: String,
    val accountId: String,
    val terminal: String,
    val amount: String,
    val currency: String,
    val email: String?,
    val cardSave:String,
    val auth:String
)
