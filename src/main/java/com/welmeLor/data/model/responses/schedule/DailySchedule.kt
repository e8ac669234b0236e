/*
 * Gson-mapped schedule entry: time and store_id come from JSON, while date lacks @Expose and stays
 * mutable.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DailySchedule(
    @Expose @SerializedName("time")
    val time: String? = "",
    @Expose @SerializedName("store_id")
    val storeId: Int? = 0,
    var date: String? = null
)
