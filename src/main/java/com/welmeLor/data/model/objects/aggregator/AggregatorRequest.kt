/*
 * Carries latitude and longitude as strings; Gson serializes the private lng field too.
 */
package com.welmeLor.data.model.objects.aggregator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AggregatorRequest(
    @SerializedName("lat") @Expose val lat: String? = "",
    @SerializedName("lng") @Expose private var lng: String? = "",
)
