/*
 * Maps the JSON daily_schedule object onto lists of DailySchedule entries, with one list under the
 * key today and one list per numbered week day.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson can use; a key
 * missing from the JSON then keeps its empty list, while an explicit JSON null sets that list to
 * null.
 */
data class TakeAwayDailySchedule(

    @Expose
    @SerializedName("today")
    val today: List<DailySchedule>? = mutableListOf(),

    // Week days are keyed "1" to "7", starting with Sunday
    @Expose
    @SerializedName("1")
    val sunday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("2")
    val monday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("3")
    val tuesday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("4")
    val wednesday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("5")
    val thursday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("6")
    val friday: List<DailySchedule>? = mutableListOf(),
    @Expose
    @SerializedName("7")
    val saturday: List<DailySchedule>? = mutableListOf()
)
