package com.welmeLor.data.model.objects.aggregator

import annotations.ExposedField
import annotations.FieldAlias

data class Aggregator(
    @FieldAlias("img") @ExposedField val img: String = "",
    @FieldAlias("link") @ExposedField val link: String = "",
    @FieldAlias("identifier") @ExposedField val identifier: String = "",
    @FieldAlias("sa") @ExposedField val sa: String = "",
    @ExposedField var identifierName: String = ""
)
