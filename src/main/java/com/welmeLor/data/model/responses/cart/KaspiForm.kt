/*
 * Wraps a KaspiData payload with url and status, plus a refererHost string that the other form
 * classes lack.
 */
package com.welmeLor.data.model.responses.cart

data class KaspiForm(
    val data: KaspiData,
    val url: String,
    val refererHost: String,
    val status: String
)
