/*
 * Wraps a single nullable VAT number string, null unless supplied.
 */
package com.welmeLor.data.model.requests.invoice

data class VatRequest(
    val vat_number: String? = null
)
