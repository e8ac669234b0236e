/*
 * Payment form response holding a url, optional redirect urls, data and status.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

data class TbcPaymentForm(
    val url: String,
    val success_url:String?,
    val fail_url:String?,
    val data: TbcPaymentData?,
    val status: String?
):Serializable{
}
