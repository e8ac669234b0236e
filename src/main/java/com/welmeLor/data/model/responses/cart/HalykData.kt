/*
 * Carries Halyk payment form fields, keeping amount and currency as strings alongside success,
 * failure and post links.
 */
package com.welmeLor.data.model.responses.cart

/**
 * Only email is nullable; every other field must be non-null.
 */
data class HalykData(
    val invoiceId: String,
    val backLink: String,
    val failureBackLink: String,
    val postLink: String,
    val language: String,
    val description: String,
    val accountId: String,
    val terminal: String,
    val amount: String,
    val currency: String,
    val email: String?,
    val cardSave: String,
    val auth: String
)
