/*
 * Models one store as parsed by Gson, which accepts either id or store_id, and either
 * delivery_schedule or schedule. Two helpers read the parsed fields. One decides from efood_wolt
 * and service_area2_only whether to continue with the E-food/Wolt flow. The other returns the
 * schedule entries for a given day, or for the current day when none is given.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.TakeAwayDailySchedule
import com.welmeLor.util.tools.DateUtils

data class GuestStore(
    @Expose
    @SerializedName(value="id", alternate = ["store_id"])
    val id: Int?,
    @Expose
    @SerializedName(value="title")
    val title: String?,
    @Expose
    @SerializedName(value="address")
    val address: String?,
    @Expose
    @SerializedName(value="open")
    val open: Boolean?,
    @Expose
    @SerializedName(value="delivery_schedule", alternate = ["schedule"])
    val schedule: TakeAwayDailySchedule,
    @Expose
    @SerializedName(value="service_area2_only")
    val service_area2_only: Boolean?,
    @Expose
    @SerializedName(value="efood_wolt")
    val efood_wolt: Int?,
    @Expose
    @SerializedName(value="efood_link")
    val efood_link: String?,
    @Expose
    @SerializedName(value="wolt_link")
    val wolt_link: String?,
    @Expose
    @SerializedName(value="box_link")
    val box_link: String?
){
    /**
     * E-food/Wolt handling
     */
    fun continueWithEfoodWolt(): Boolean {
        // With efood_wolt 1 this is true whatever service_area2_only is. With 2 it is true only
        // when service_area2_only is exactly true. Any other value, including null, gives false.
        return (efood_wolt == 1) || (efood_wolt == 2 && service_area2_only == true)
    }

    fun getTimes(date: String?) : List<DailySchedule> {
        // A null date falls back to DateUtils.getToday(). The when below reads the result as "1"
        // for Sunday through "7" for Saturday, and anything else selects today.
        val theDay = DateUtils.checkDay(date ?: DateUtils.getToday())

        val retVal = mutableListOf<DailySchedule>()

        // the schedule may still be missing when the object was built by deserialization
        val timesList = when (theDay) {
            "2" -> schedule?.monday
            "3" -> schedule?.tuesday
            "4" -> schedule?.wednesday
            "5" -> schedule?.thursday
            "6" -> schedule?.friday
            "7" -> schedule?.saturday
            "1" -> schedule?.sunday
            else -> schedule?.today
        }
        // The as? cast checks only that the value is a MutableList, not its element type. A null
        // or non-list value yields an empty list, so callers never receive null.
        return timesList as? MutableList<DailySchedule> ?: mutableListOf()
    }
}
