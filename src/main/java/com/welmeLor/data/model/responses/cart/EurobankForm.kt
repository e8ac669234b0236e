/*
 * Bundles EurobankData with a url and status string.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

/**
 * Stays Serializable because its data field is a Serializable EurobankData.
 */
data class EurobankForm(
    val data: EurobankData,
    val url: String,
    val status: String
) : Serializable
