package com.welmeLor.data.model.objects.aggregator

import annotations.ExposedField
import annotations.FieldAlias

/**
 * Both fields default to an empty string rather than null, though null is accepted.
 */
class AggregatorRequest(
    @FieldAlias("lat") @ExposedField val lat: String? = "",
    @FieldAlias("lng") @ExposedField private var lng: String? = "",
)
