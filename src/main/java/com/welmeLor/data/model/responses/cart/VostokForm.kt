/*
 * Pairs one VostokData with a url and status, unlike VivaForm's list.
 */
package com.welmeLor.data.model.responses.cart

data class VostokForm(
    val data: VostokData,
    val url:String,
    val status:String
)
