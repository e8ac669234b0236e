package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.Expose as ExposedField

/**
 * Every field defaults to null, so any subset may be absent.
 */
data class Custom(
    @ExposedField var sorting: Int? = null,
    @ExposedField var isFromOffer: Boolean? = null,
    @ExposedField var isFromUpsell: Boolean? = null
)
