package com.welmeLor.data.model.objects.aggregator

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Both fields default to an empty string rather than null, though null is accepted.
 */
class AggregatorRequest(
    @FieldAlias("lat") @ExposedField val lat: String? = "",
    @FieldAlias("lng") @ExposedField private var lng: String? = "",
)
