/*
 * Holds an optional sorting number and two optional flags, each Gson-exposed.
 */
package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.Expose

data class Custom(
    @Expose var sorting: Int? = null,
    @Expose var isFromOffer: Boolean? = null,
    @Expose var isFromUpsell: Boolean? = null
)
