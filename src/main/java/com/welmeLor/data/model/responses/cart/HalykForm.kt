/*
 * Pairs a HalykData payload with a url and status.
 */
package com.welmeLor.data.model.responses.cart

/**
 * Not Serializable, unlike EurobankForm.
 */
data class HalykForm(
    val data: HalykData,
    val url: String,
    val status: String
)
