/*
 * Pairs payment details with their ids; every field may be null.
 */
package com.welmeLor.data.model.responses.cart

import com.welmeLor.data.model.responses._base.BaseResponse

data class PaymentResponse(
    val id: Int?,
    val customer_id: Int?,
    val payment: Payment?,
): BaseResponse()
