/*
 * Models a store read by Gson from JSON, and turns its weekly time slots into display text. The
 * slot lists (schedule, delivery_schedule, driveThruSchedule) hold Schedule entries whose string
 * day "1".."7" follows Calendar.DAY_OF_WEEK, with 1 labelled Sunday. Each public schedule method
 * picks today's weekday, or every weekday, and passes that day plus its previous and next day to
 * getScheduleHours. getScheduleHours joins the ranges into lines, carries a range past midnight
 * into the next day, and falls back to a localized closed text. The take-away lookup by date reads
 * the separate takeAwayDailySchedule object instead. The secondary constructors start from an
 * all-null instance and fill a few fields, and the schedule methods show a null list as a closed
 * day.
 */
package com.welmeLor.data.model.responses.stores

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import localization.StringResources
import android.content.Context
import com.welmeLor.data.model.objects.images.Imgs
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.TakeAwayDailySchedule
import com.welmeLor.data.model.responses.schedule.WorkingHour
import com.welmeLor.util.FlavorUtils
import com.welmeLor.util.tools.DateUtils
import java.util.Calendar

data class Store(

    @Expose
    @SerializedName("id", alternate = arrayOf("store_id"))
    var id: Int = -1,

    @Expose
    @SerializedName(value = "title")
    var title: String?,

    @Expose
    @SerializedName("description")
    var description: String?,

    @Expose
    @SerializedName("infos")
    var infos: String?,

    @Expose
    @SerializedName(value = "address")
    var address: String?,

    @Expose
    @SerializedName("ect")
    val ect: Int?,

    @Expose
    @SerializedName("edt")
    val edt: Int?,

    @Expose
    @SerializedName("min_order")
    val minOrder: String?,

    @Expose
    @SerializedName("sit_in")
    val sit_in: Int?,

    @Expose
    @SerializedName(value = "phone")
    var phone: String?,

    @Expose
    @SerializedName(value = "lat")
    var lat: Double?,

    @Expose
    @SerializedName(value = "lng")
    var lng: Double?,

    @Expose
    @SerializedName(value = "open")
    var open: Boolean?,

    @Expose
    @SerializedName("timezone")
    val timezone: String?,

    @Expose
    @SerializedName("imgs")
    val imgs: List<Imgs>?,

    @Expose
    @SerializedName(value = "schedule")
    var schedule: List<Schedule>?,

    @Expose
    @SerializedName(value = "delivery_schedule")
    var delivery_schedule: List<Schedule>?,

    @Expose
    @SerializedName(value = "drive_thru_schedule")
    val driveThruSchedule: List<Schedule>?,

    @Expose
    @SerializedName("service_area2_only")
    val service_area2_only: Boolean?,

    @Expose
    @SerializedName("efood_wolt")
    val efood_wolt: Int?,

    @Expose
    @SerializedName("efood_link")
    val efood_link: String?,

    @Expose
    @SerializedName("wolt_link")
    val wolt_link: String?,

    @Expose
    @SerializedName("box_link")
    val box_link: String?,

    @Expose
    @SerializedName(value = "cat_id")
    val catId: Int? = null,

    var distance: String? = "",
    var takeAwayDailySchedule: TakeAwayDailySchedule?,

    var fullTitle: String?
) {

    // Passes all 27 primary parameters explicitly: -1 for id and null for every other one. As a
    // result, distance starts as null here, not as its "" default, and every secondary constructor
    // inherits that.
    constructor() : this(
        -1, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null
    )

    // Sets only fullTitle and open, so the schedule methods on this instance all return the closed
    // text.
    constructor(fullTitle: String?, isOpen: Boolean) : this() {
        this.fullTitle = fullTitle
        this.open = isOpen
    }

    // Sets only title, description and coordinates. id stays -1 and open stays null, so isOpen()
    // is false.
    constructor(title: String, descr: String, lat: Double, lng: Double) : this() {
        this.title = title
        this.description = descr
        this.lat = lat
        this.lng = lng
    }

    // Sets the identity, contact and location fields. The schedule lists stay null, so every
    // schedule text is the closed text.
    constructor(
        id: Int,
        title: String,
        open: Boolean,
        fullTitle: String,
        address: String,
        phone: String,
        lat: Double,
        lng: Double
    ) : this() {
        this.id = id
        this.title = title
        this.open = open
        this.fullTitle = fullTitle
        this.address = address
        this.phone = phone
        this.lat = lat
        this.lng = lng
    }

    constructor(guestStore: GuestStore) : this() {
        // A null guest id maps to -1, the same value the no-arg constructor uses.
        this.id = guestStore.id ?: -1
        this.open = guestStore.open
        this.title = guestStore.title
        // The guest schedule goes into takeAwayDailySchedule, which only getTakeAwaySchedule(date)
        // reads. The schedule list stays null, so getTakeAwaySchedule(context) shows the closed
        // text.
        this.takeAwayDailySchedule = guestStore.schedule
    }

    /**
     * @returns take away working hours of the day of current date
     */
    fun getTakeAwaySchedule(context: Context): String {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Each branch passes the previous day,
        // today and the next day, wrapping around the week. For example, Wednesday (4) passes days
        // 3, 4 and 5, and Sunday (1) passes 7, 1 and 2. A day value that is not numeric makes
        // toInt() throw NumberFormatException.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 7 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 1 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 2 } ?: emptyList()
            )
            2 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 1 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 2 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 3 } ?: emptyList()
            )
            3 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 2 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 3 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 4 } ?: emptyList()
            )
            4 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 3 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 4 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 5 } ?: emptyList()
            )
            5 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 4 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 5 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 6 } ?: emptyList()
            )
            6 -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 5 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 6 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 7 } ?: emptyList()
            )
            else -> getScheduleHours(
                context,
                schedule?.filter { it.day.toInt() == 6 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 7 } ?: emptyList(),
                schedule?.filter { it.day.toInt() == 1 } ?: emptyList()
            )
        }
    }

    /**
     * @returns working hours of the day of current date
     */
    fun getSchedule(context: Context): String {
        // Falls back to delivery_schedule only when schedule is null. An empty schedule list is
        // kept and shows as closed.
        val s = schedule ?: delivery_schedule
        // Same day mapping as getTakeAwaySchedule(context). The else branch handles Saturday (7)
        // and passes days 6, 7 and 1.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 7 } ?: emptyList(),
                s?.filter { it.day.toInt() == 1 } ?: emptyList(),
                s?.filter { it.day.toInt() == 2 } ?: emptyList()
            )
            2 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 1 } ?: emptyList(),
                s?.filter { it.day.toInt() == 2 } ?: emptyList(),
                s?.filter { it.day.toInt() == 3 } ?: emptyList()
            )
            3 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 2 } ?: emptyList(),
                s?.filter { it.day.toInt() == 3 } ?: emptyList(),
                s?.filter { it.day.toInt() == 4 } ?: emptyList()
            )
            4 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 3 } ?: emptyList(),
                s?.filter { it.day.toInt() == 4 } ?: emptyList(),
                s?.filter { it.day.toInt() == 5 } ?: emptyList()
            )
            5 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 4 } ?: emptyList(),
                s?.filter { it.day.toInt() == 5 } ?: emptyList(),
                s?.filter { it.day.toInt() == 6 } ?: emptyList()
            )
            6 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 5 } ?: emptyList(),
                s?.filter { it.day.toInt() == 6 } ?: emptyList(),
                s?.filter { it.day.toInt() == 7 } ?: emptyList()
            )
            else -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 6 } ?: emptyList(),
                s?.filter { it.day.toInt() == 7 } ?: emptyList(),
                s?.filter { it.day.toInt() == 1 } ?: emptyList()
            )
        }
    }

    /**
     * @returns take away working hours of the day of given date
     */
    fun getTakeAwaySchedule(date: String?): List<DailySchedule>? {
        val list = ArrayList<DailySchedule>()
        // An empty date string returns an empty list, while a null date falls through and means
        // today.
        if (date?.isEmpty() == true) return list
        val day = DateUtils.checkDay(date ?: DateUtils.getToday())
        // Any date whose checkDay result equals today's is served from the today list. Because
        // this test comes first, it takes priority over the weekday branches below.
        val isToday = (day == DateUtils.checkDay(DateUtils.getToday()))
        return when {
            isToday -> {
                takeAwayDailySchedule?.today
            }
            day == "1" -> {
                takeAwayDailySchedule?.sunday
            }
            day == "2" -> {
                takeAwayDailySchedule?.monday
            }
            day == "3" -> {
                takeAwayDailySchedule?.tuesday
            }
            day == "4" -> {
                takeAwayDailySchedule?.wednesday
            }
            day == "5" -> {
                takeAwayDailySchedule?.thursday
            }
            day == "6" -> {
                takeAwayDailySchedule?.friday
            }
            day == "7" -> {
                takeAwayDailySchedule?.saturday
            }
            else -> {
                // Any checkDay result outside "1".."7" also uses the today list. The whole
                // expression is null when takeAwayDailySchedule or the chosen day list is null.
                takeAwayDailySchedule?.today
            }
        } as? MutableList<DailySchedule>
    }

    /**
     * @returns if first schedule starts at "00:00" and there is more than one schedule
     */
    private fun firstScheduleStartsAtZero(day: List<Schedule>): Boolean {
        return day.firstOrNull()?.from == "00:00" && day.size > 1
    }

    // The "" fallback is not reached from getScheduleHours, because that method calls this only
    // after checking that nextDay has a first slot starting at "00:00".
    private fun getNextDayFirstScheduleTo(nextDay: List<Schedule>): String {
        return nextDay.firstOrNull()?.to ?: ""
    }

    /**
     * @returns schedule hours to show on ui
     */
    private fun getScheduleHours(
        context: Context,
        previousDay: List<Schedule>,
        day: List<Schedule>,
        nextDay: List<Schedule>,
    ): String = buildString {
        // The last range runs on to the next day's first closing when this day ends at "00:00"
        // and the next day opens at "00:00". Example: after a day ending at "00:00", day
        // [00:00-02:00, 18:00-00:00] and next day [00:00-03:00, 18:00-00:00] render "18:00 - 03:00".
        val hasContinuesNextDaySchedule =
            lastScheduleEndsAtZero(day) && nextDay.firstOrNull()?.from == "00:00"
        // With two or more slots, ranges are emitted one per line. Only the last kept range may be
        // extended into the next day.
        if (day.size > 1) {
            // When the previous day ends at "00:00", slots starting at "00:00" are dropped, because
            // they belong to the previous night's range. Otherwise every slot is kept. If every
            // slot starts at "00:00", nothing is appended and the "closed" text is shown.
            val copy = day.filter {
                !(lastScheduleEndsAtZero(previousDay) && (it.from == "00:00"))
            }
            if (copy.isNotEmpty()) {
                val size = copy.size
                copy.forEachIndexed { index, s ->
                    if (index > 0) {
                        // The line break goes before every range except the first, so the text
                        // never starts or ends with an empty line.
                        appendLine()
                    }
                    append(s.from)
                    append(" - ")
                    // Example: after the filter, the kept slots are [12:00-16:00, 18:00-00:00] and
                    // the next day starts with 00:00-03:00. The output is "12:00 - 16:00" on one
                    // line and "18:00 - 03:00" on the next.
                    if (hasContinuesNextDaySchedule && (index + 1) == size) {
                        append(getNextDayFirstScheduleTo(nextDay))
                    } else {
                        append(s.to)
                    }
                }
            }
        } else {
            // A single slot skips the previous-day filter, so a lone "00:00-02:00" slot is still
            // shown after a previous day ending at "00:00". Example: the day [10:00-00:00] with a
            // next day starting at 00:00-02:00 renders "10:00 - 02:00".
            if (day.isNotEmpty()) {
                val schedule = day[0]
                append(schedule.from)
                append(" - ")
                if (hasContinuesNextDaySchedule) {
                    append(getNextDayFirstScheduleTo(nextDay))
                } else {
                    append(schedule.to)
                }
            }
        }
    }.ifEmpty {
        // Reached when the day has no slots, or when every slot was dropped by the filter above.
        StringResources.getString(context, "closed_store_schedule")
    }

    /**
     * @returns if last schedule ends at "00:00"
     */
    private fun lastScheduleEndsAtZero(day: List<Schedule>): Boolean {
        // Serves both rules in getScheduleHours: the previous day's last slot decides which
        // "00:00" slots are dropped, and the current day's last slot decides whether the range
        // runs on into the next day.
        return day.lastOrNull()?.to == "00:00"
    }

    /**
     * @returns drive through working hours of the day of current date
     */
    fun _getDriveThrouSchedule(context: Context): String {
        val s = driveThruSchedule
        // Uses the same previous, current and next day mapping as getSchedule, applied to
        // driveThruSchedule only.
        val scheduleHours = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 7 } ?: emptyList(),
                s?.filter { it.day.toInt() == 1 } ?: emptyList(),
                s?.filter { it.day.toInt() == 2 } ?: emptyList()
            )
            2 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 1 } ?: emptyList(),
                s?.filter { it.day.toInt() == 2 } ?: emptyList(),
                s?.filter { it.day.toInt() == 3 } ?: emptyList()
            )
            3 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 2 } ?: emptyList(),
                s?.filter { it.day.toInt() == 3 } ?: emptyList(),
                s?.filter { it.day.toInt() == 4 } ?: emptyList()
            )
            4 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 3 } ?: emptyList(),
                s?.filter { it.day.toInt() == 4 } ?: emptyList(),
                s?.filter { it.day.toInt() == 5 } ?: emptyList()
            )
            5 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 4 } ?: emptyList(),
                s?.filter { it.day.toInt() == 5 } ?: emptyList(),
                s?.filter { it.day.toInt() == 6 } ?: emptyList()
            )
            6 -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 5 } ?: emptyList(),
                s?.filter { it.day.toInt() == 6 } ?: emptyList(),
                s?.filter { it.day.toInt() == 7 } ?: emptyList()
            )
            else -> getScheduleHours(
                context,
                s?.filter { it.day.toInt() == 6 } ?: emptyList(),
                s?.filter { it.day.toInt() == 7 } ?: emptyList(),
                s?.filter { it.day.toInt() == 1 } ?: emptyList()
            )
        }
        // The hours are always computed, but they are replaced by "" when the flavour has no
        // drive-through. Callers therefore see "" rather than the closed text in that case.
        return if (!FlavorUtils.hasDriveThrough) "" else scheduleHours
    }

    fun findSchedule(day: Int): Schedule? {
        val calendar = Calendar.getInstance()
        // Sets the day of the month in the current month. A lenient Calendar rolls an out-of-range
        // value forward; for example, 31 in a 30-day month becomes the 1st of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val day = calendar.get(Calendar.DAY_OF_WEEK).toString()
        // Matches by plain string equality with Calendar's weekday, for example "3" for Tuesday.
        // It returns only that day's first slot, or null when there is none. It uses the same null
        // fallback as getSchedule.
        return (schedule ?: delivery_schedule)?.firstOrNull { it.day == day }
    }

    /**
     * @returns delivery working hours of the day of current date
     */
    fun getDeliverySchedule(context: Context): String {
        // Reads delivery_schedule with no fallback to schedule. A null list shows as closed.
        val d = delivery_schedule
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 7 } ?: emptyList(),
                d?.filter { it.day.toInt() == 1 } ?: emptyList(),
                d?.filter { it.day.toInt() == 2 } ?: emptyList()
            )
            2 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 1 } ?: emptyList(),
                d?.filter { it.day.toInt() == 2 } ?: emptyList(),
                d?.filter { it.day.toInt() == 3 } ?: emptyList()
            )
            3 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 2 } ?: emptyList(),
                d?.filter { it.day.toInt() == 3 } ?: emptyList(),
                d?.filter { it.day.toInt() == 4 } ?: emptyList()
            )
            4 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 3 } ?: emptyList(),
                d?.filter { it.day.toInt() == 4 } ?: emptyList(),
                d?.filter { it.day.toInt() == 5 } ?: emptyList()
            )
            5 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 4 } ?: emptyList(),
                d?.filter { it.day.toInt() == 5 } ?: emptyList(),
                d?.filter { it.day.toInt() == 6 } ?: emptyList()
            )
            6 -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 5 } ?: emptyList(),
                d?.filter { it.day.toInt() == 6 } ?: emptyList(),
                d?.filter { it.day.toInt() == 7 } ?: emptyList()
            )
            else -> getScheduleHours(
                context,
                d?.filter { it.day.toInt() == 6 } ?: emptyList(),
                d?.filter { it.day.toInt() == 7 } ?: emptyList(),
                d?.filter { it.day.toInt() == 1 } ?: emptyList()
            )
        }
    }

    fun getDisplayTitle(): String {
        // The null-coalescing operator binds inside the else branch, so the separator is " | "
        // only when distance is non-empty and "" otherwise. Example: title "A", distance "2 km"
        // and address "Main" give "A | 2 km Main".
        return title + (if (!distance.isNullOrEmpty()) " | " else null ?: "") + (distance ?: "") + " " + address
    }

    fun getDisplayTitleNoAddress(): String {
        // Same separator rule without the address, and a null title becomes "". Example: "A | 2
        // km", or just "A" when distance is null or empty.
        return (title ?: "") + (if (!distance.isNullOrEmpty()) " | " else null ?: "") + (distance
            ?: "")
    }

    fun getOrderNowAddress(): String? {
        // Returns null only when both title and address are null. Otherwise a missing part becomes
        // "", so title "A" with a null address gives "A | ".
        if (title == null && address == null) return null
        return (title ?: "") + " | " + (address ?: "")
    }

    fun getTitleWithDistance(): String {
        // Wraps distance in parentheses, so "2 km" gives "(2 km)". Only a null distance gives the
        // empty string.
        return distance?.let { "($it)" } ?: ""
    }

    /**
     * @returns weekly working hours of the store schedule and of the delivery schedule
     */
    fun getWeekSchedule(context: Context): List<List<WorkingHour>> {
        // The result always has two lists. Index 0 holds the store schedule and index 1 the
        // delivery schedule, each with seven entries from Monday to Sunday.
        val scheduleList = ArrayList<WorkingHour>()
        val deliveryScheduleList = ArrayList<WorkingHour>()
        val workingHours = ArrayList<List<WorkingHour>>()

        // Each list is built independently. A null schedule or delivery_schedule produces seven
        // closed entries, not an empty list.
        scheduleList.addAll(getWorkingHours(context, schedule))
        deliveryScheduleList.addAll(getWorkingHours(context, delivery_schedule))

        workingHours.add(scheduleList)
        workingHours.add(deliveryScheduleList)

        return workingHours
    }

    fun getWorkingHours(
        context: Context,
        schedule: List<Schedule>?
    ): List<WorkingHour> {
        val scheduleList = ArrayList<WorkingHour>()
        // Builds the entries in Calendar order, from Sunday (1) to Saturday (7), with localized
        // day names. Each day passes its previous, current and next day, wrapping around the week,
        // so Saturday's next day is Sunday (1).
        for (i in 0..6) {
            val workingHour = WorkingHour()
            when (i + 1) {
                1 -> {
                    workingHour.day = StringResources.getString(context, "sunday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 7 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 1 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 2 } ?: emptyList()
                        )
                }
                2 -> {
                    workingHour.day = StringResources.getString(context, "monday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 1 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 2 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 3 } ?: emptyList()
                        )
                }
                3 -> {
                    workingHour.day = StringResources.getString(context, "tuesday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 2 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 3 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 4 } ?: emptyList()
                        )
                }
                4 -> {
                    workingHour.day = StringResources.getString(context, "wednesday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 3 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 4 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 5 } ?: emptyList()
                        )
                }
                5 -> {
                    workingHour.day = StringResources.getString(context, "thursday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 4 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 5 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 6 } ?: emptyList()
                        )
                }
                6 -> {
                    workingHour.day = StringResources.getString(context, "friday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 5 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 6 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 7 } ?: emptyList()
                        )
                }
                7 -> {
                    workingHour.day = StringResources.getString(context, "saturday")
                    workingHour.time =
                        getScheduleHours(
                            context,
                            schedule?.filter { it.day.toInt() == 6 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 7 } ?: emptyList(),
                            schedule?.filter { it.day.toInt() == 1 } ?: emptyList()
                        )
                }
            }
            // Index i always equals the current size, so this appends in order.
            scheduleList.add(i, workingHour)
        }
        (scheduleList[0]).also { sunday ->
            scheduleList.removeAt(0)
            // Moves the Sunday entry from the front to the end, so the returned order runs from
            // Monday to Sunday.
            scheduleList.add(scheduleList.size, sunday)
        }
        return scheduleList
    }

    // A null open counts as closed.
    fun isOpen(): Boolean = open == true

    fun continueWithEfoodWolt(): Boolean {
        // Returns true only for the values 1 and 2. A null or any other value returns false.
        return (efood_wolt == 1) || (efood_wolt == 2)
    }

}
