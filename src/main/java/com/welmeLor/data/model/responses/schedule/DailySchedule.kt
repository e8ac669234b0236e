package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults apply only when a Kotlin caller omits the argument, so time and storeId may still be
 * null. date has no annotations, unlike the others.
 */
data class DailySchedule(
    @a_2 @c_2("time")
    val time: String? = "",
    @a_2 @c_2("store_id")
    val storeId: Int? = 0,
    var date: String? = null
)
