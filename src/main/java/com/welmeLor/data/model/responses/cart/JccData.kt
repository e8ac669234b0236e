/*
 * Immutable record of fourteen non-null string fields with no defaults, so every value must be
 * supplied when an instance is built.
 */
package com.welmeLor.data.model.responses.cart

/**
 * Amount, currency and exponent are kept as plain strings, so no numeric parsing or range check
 * happens in this class.
 */
data class JccData(
    val Version: String,
    val MerID: String,
    val AcqID: String,
    val lang: String,
    val CaptureFlag: String,
    val OrderID: String,
    val orderDescription: String,
    val PurchaseAmt: String,
    val PurchaseCurrency: String,
    val PurchaseCurrencyExponent: String,
    val MerRespURL: String,
    val MerCallbackURL: String,
    val Signature: String,
    val SignatureMethod: String
)
