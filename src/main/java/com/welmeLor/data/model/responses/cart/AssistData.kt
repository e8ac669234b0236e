/*
 * Holds the fields of a payment order together with its signature. Email, Firstname and Lastname
 * are var, so they can be changed after construction.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

data class AssistData(
    val Merchant_ID: Int,
    val OrderNumber: Int,
    val OrderAmount: Double,
    val OrderCurrency: String,
    val Language: String,
    var Email: String,
    val CardPayment: Int,
    val URL_RETURN_OK: String,
    val URL_RETURN_NO: String,
    val Format: Int,
    var Firstname: String,
    var Lastname: String,
    val CustomerNumber: Int,
    val Signature: String
) : Serializable
