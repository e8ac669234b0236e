/*
 * Gson model of one aggregator entry; fields default to empty strings, and identifierName, lacking
 * @SerializedName, is keyed by Gson's naming policy.
 */
package com.welmeLor.data.model.objects.aggregator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Aggregator(
    @SerializedName("img") @Expose val img: String = "",
    @SerializedName("link") @Expose val link: String = "",
    @SerializedName("identifier") @Expose val identifier: String = "",
    @SerializedName("sa") @Expose val sa: String = "",
    @Expose var identifierName: String = ""
)
