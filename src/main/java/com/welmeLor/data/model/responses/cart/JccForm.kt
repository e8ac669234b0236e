/*
 * Same shape as InecoBankForm, wrapping a JccData payload beside a url and a status string.
 */
package com.welmeLor.data.model.responses.cart

data class JccForm(
    val data: JccData,
    val url: String,
    val status: String
)
