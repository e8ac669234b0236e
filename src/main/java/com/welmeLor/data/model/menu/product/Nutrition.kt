/*
 * Holds optional text and four string values; Gson maps each to its SerializedName key, or to the
 * field name for text.
 */
package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Nutrition
    (
    @Expose var text: String? = null,
    @Expose @SerializedName("value") var value: String? = null,
    @Expose @SerializedName("value1") var value1: String? = null,
    @Expose @SerializedName("value2") var value2: String? = null,
    @Expose @SerializedName("value3") var value3: String? = null
)
