/*
 * Gson model that maps the JSON "data" object to an optional Invoice, which defaults to null,
 * alongside the base response fields.
 */
package com.welmeLor.data.model.responses.invoice

import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.objects.invoice.Invoice
import com.welmeLor.data.model.responses._base.BaseResponse

data class InvoiceResponse(
    @SerializedName("data")
    val invoice : Invoice? = null
) : BaseResponse()
