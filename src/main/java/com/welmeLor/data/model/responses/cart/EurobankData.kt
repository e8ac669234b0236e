/*
 * Holds a Eurobank card payment request as an immutable data class: order, payer, billing,
 * callback URL, token and digest values.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

/**
 * Implements Serializable, so every field type here must be serializable too.
 */
data class EurobankData(
    val version: Int,
    val mid: String,
    val lang: String,
    val deviceCategory: Int,
    val orderid: Long,
    val orderDesc: String,
    val orderAmount: Double,
    val currency: String,
    val payerEmail: String,
    val billCountry: String,
    val billState: String,
    val billZip: String,
    val billCity: String,
    val billAddress: String,
    val confirmUrl: String,
    val cancelUrl: String,
    val extTokenOptions: Int,
    val extToken: String,
    val digest: String
) : Serializable
