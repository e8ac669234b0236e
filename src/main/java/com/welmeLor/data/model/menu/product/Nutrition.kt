package com.welmeLor.data.model.menu.product

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class Nutrition
    (
    @ExposedField var text: String? = null,
    @ExposedField @FieldAlias("value") var value: String? = null,
    @ExposedField @FieldAlias("value1") var value1: String? = null,
    @ExposedField @FieldAlias("value2") var value2: String? = null,
    @ExposedField @FieldAlias("value3") var value3: String? = null
)
