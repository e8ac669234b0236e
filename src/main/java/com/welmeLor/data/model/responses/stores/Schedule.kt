/*
 * Holds one day's opening window as three plain strings, day, from and to, taken unchanged from
 * the JSON.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Schedule(
    @Expose
    @SerializedName(value="day")
    val day: String,
    @Expose
    @SerializedName(value="from")
    val from: String,
    @Expose
    @SerializedName(value="to")
    val to: String
)
