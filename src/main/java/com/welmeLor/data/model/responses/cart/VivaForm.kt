/*
 * Groups a url and status with a list of VivaData entries.
 */
package com.welmeLor.data.model.responses.cart

data class VivaForm(
    val data: List<VivaData>,
    val url: String,
    val status: String
)
