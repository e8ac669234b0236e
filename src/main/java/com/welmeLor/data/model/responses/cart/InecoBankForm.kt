/*
 * Immutable holder pairing an InecoBankData payload with a url and a status string; equality,
 * hashing and copy come from the data class.
 */
package com.welmeLor.data.model.responses.cart

data class InecoBankForm(
    val data: InecoBankData,
    val url: String,
    val status: String
)
