package com.welmeLor.data.model.objects.aggregator

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

data class Aggregator(
    @FieldAlias("img") @ExposedField val img: String = "",
    @FieldAlias("link") @ExposedField val link: String = "",
    @FieldAlias("identifier") @ExposedField val identifier: String = "",
    @FieldAlias("sa") @ExposedField val sa: String = "",
    @ExposedField var identifierName: String = ""
)
