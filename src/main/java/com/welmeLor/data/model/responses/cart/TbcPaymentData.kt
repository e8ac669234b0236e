/*
 * Serializable holder for a nullable returnUrl, mapped by field name.
 */
package com.welmeLor.data.model.responses.cart

import java.io.Serializable

data class TbcPaymentData(
    val returnUrl: String?,
):Serializable
