/*
 * Holds one store as parsed from JSON by Gson, and adds logic that decides on routing to external
 * order links and formats the store's weekly delivery hours. getWorkingHoursDelivery asks
 * getWorkingHourDelivery for each day number from 1 to 7, and that method scans deliverySchedule
 * for entries whose day matches. The weekly result is then reordered to run from Monday to Sunday.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.objects.aggregator.Aggregator
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.responses.stores.Schedule

data class DeliveryStore(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("ect") val ect: Int?,
    @Expose @SerializedName("edt") val edt: Int?,
    @Expose @SerializedName("min_order") val minOrder: String?,
    @Expose @SerializedName("sit_in") val sit_in: Int?,
    @Expose @SerializedName("phone") val phone: String?,
    @Expose @SerializedName("lat") val lat: Double?,
    @Expose @SerializedName("lng") val lng: Double?,
    @Expose @SerializedName("open") val open: Boolean?,
    @Expose @SerializedName("timezone") val timeZone: String?,
    @Expose @SerializedName("imgs") val imgs: List<Imgs>?,
    @Expose @SerializedName("service_area") val serviceArea: Int?,
    @Expose @SerializedName("service_area2_only") val service_area2_only: Boolean?,
    @Expose @SerializedName("efood_wolt") val efoodWolt: Int?,
    @Expose @SerializedName("efood_link") val efoodLink: String?,
    @Expose @SerializedName("wolt_link") val woltLink: String?,
    @Expose @SerializedName("box_link") val boxLink: String?,
    @Expose @SerializedName("delivery_schedule") val deliverySchedule: List<Schedule> = ArrayList(),
    @Expose @SerializedName("l2a") val aggregators: List<Aggregator>? = ArrayList()
) {

    /**
     * Only two cases give true: efoodWolt equal to 1, or efoodWolt equal to 2 together with
     * serviceArea equal to 2. A null or any other value gives false, so efoodWolt 2 with
     * serviceArea 1 returns false.
     */
    fun continueWithEfoodWoltBox(): Boolean {
        return efoodWolt == 1 || (efoodWolt == 2 && serviceArea == 2)
    }

    // Delivery hours of one day; a second slot of that day is put in front of the first.
    private fun getWorkingHourDelivery(day: Int): String {
        // Stays "Closed" when no schedule entry has this day number, and also when
        // deliverySchedule is empty.
        var time = "Closed"
        var secondTime = ""
        var counter = 0
        deliverySchedule.forEachIndexed { _, item ->
            if (item.day.toInt() == day) {
                counter += 1
                // Each matching slot after the first overwrites secondTime, so the text never
                // shows more than two slots.
                if (counter > 1) {
                    secondTime = "${item.from} - ${item.to} & "
                } else {
                    time = "${item.from} - ${item.to}"
                }
            }
        }
        // For day 2 entries 09:00-12:00 and then 17:00-22:00, this gives "17:00 - 22:00 & 09:00 -
        // 12:00".
        return secondTime + time

    }

    // Days are built Sunday first, then Sunday is moved to the end of the list.
    fun getWorkingHoursDelivery(): MutableList<WorkingHour> {
        val workingHours = mutableListOf<WorkingHour>()
        // Counts 1 to 7 in step with repeat, so day number 1 maps to Sunday and 7 maps to
        // Saturday, matching the numbers compared in getWorkingHourDelivery.
        var weekPosition = 1
        repeat(7) {
            val time = WorkingHour()
            when (weekPosition) {
                1 -> {
                    time.day = "Sunday"
                    time.time = getWorkingHourDelivery(1)
                }
                2 -> {
                    time.day = "Monday"
                    time.time = getWorkingHourDelivery(2)
                }
                3 -> {
                    time.day = "Tuesday"
                    time.time = getWorkingHourDelivery(3)
                }
                4 -> {
                    time.day = "Wednesday"
                    time.time = getWorkingHourDelivery(4)
                }
                5 -> {
                    time.day = "Thursday"
                    time.time = getWorkingHourDelivery(5)
                }
                6 -> {
                    time.day = "Friday"
                    time.time = getWorkingHourDelivery(6)
                }
                7 -> {
                    time.day = "Saturday"
                    time.time = getWorkingHourDelivery(7)
                }
            }
            weekPosition++
            workingHours.add(time)
        }

        // The list always holds seven entries at this point, so index 0 exists, and appending at
        // size puts Sunday last.
        val first = workingHours[0]
        workingHours.removeAt(0)
        workingHours.add(workingHours.size, first)

        return workingHours
    }

}
