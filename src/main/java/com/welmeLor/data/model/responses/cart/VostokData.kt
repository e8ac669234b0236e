/*
 * Carries the same payment request fields as VivaData, all as strings, with email the only
 * nullable one.
 */
package com.welmeLor.data.model.responses.cart

data class VostokData (
        val invoiceId:String,
        val successRedirectUrl:  String ,
        val failureRedirectUrl:  String ,
        val callbackUrl:  String ,
        val language:  String,
        val description:  String ,
        val accountId:  String,
        val terminal:  String,
        val amount:  String ,
        val currency:  String,
        val email:String?,
        val cardSave:String,
        val auth:String
)
