/*
 * Wraps AssistData with a url and status; AssistData must also stay Serializable for this to
 * serialize.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

data class AssistForm(
    val data: AssistData,
    val url: String,
    val status: String
) : Serializable
