/*
 * Holds one take-away location as Gson reads it from JSON: id, title, address, a nullable sit_in
 * number, an open flag and the nested daily_schedule object.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field but takeAwayDailySchedule has a default, so code that builds a TakeAway directly
 * must always pass a schedule.
 */
data class TakeAway(
    @Expose
    @SerializedName("id")
    val id: Int = 0,

    @Expose
    @SerializedName("title")
    val title: String = "",

    @Expose
    @SerializedName("address")
    val address: String = "",


    @Expose
    @SerializedName("sit_in")
    val sit_in: Int? = 0,

    @Expose
    @SerializedName("open")
    val open: Boolean = false,


    @Expose
    @SerializedName("daily_schedule")
    val takeAwayDailySchedule: TakeAwayDailySchedule
)
