/*
 * Carries the booking details a reservation needs, mapped to JSON keys through Gson annotations,
 * and checks a chosen day and time against a store's schedule for that day. checkStoreTime returns
 * true when the choice is rejected or cannot be checked, and false only when the time falls inside
 * the schedule; it shows a Toast for the rejections it detects. The class is also Parcelable, with
 * writeToParcel and Creator.createFromParcel sharing one field order.
 */
package com.welmeLor.data.model.responses.reservation

import com.google.gson.annotations.SerializedName
import localization.StringResources
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.welmeLor.data.model.responses.stores.Store
import java.util.Calendar

/**
 * reservation making process
 */
data class ReservationRequest(
        @SerializedName("location_id")
        var locId: String? = null,
        @SerializedName("date")
        var date : String? = null,
        @SerializedName("time")
        var time : String? = null,
        @SerializedName("persons")
        var persons : String? = null,
        @SerializedName("f_name")
        var fName: String? = null,
        @SerializedName("l_name")
        var lName: String? = null,
        @SerializedName("mobile")
        var mobile: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("comments")
        var comments: String? = null,
        @SerializedName("glutten_free")
        var glutenFree: Boolean? = null
) : Parcelable {
    /**
     * Only the day of month is compared with today, not the month or year. A null store, or a day
     * with no schedule, returns true with no message.
     */
    fun checkStoreTime(context: Context, selectedStore: Store?, selectedDayOfMonth : Int, selectedHourOfDay:Int, selectedMinute : Int): Boolean {
        // Captures the current day, hour and minute once, so every comparison below uses the same
        // moment.
        val cal: Calendar = Calendar.getInstance()
        val currentDate = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        selectedStore?.let { store ->
            val day = store.findSchedule(selectedDayOfMonth)
            // The message appends each schedule bound to the error string, rebuilt as its hour and
            // minute parts joined by a colon.
            day?.let { schedule ->
                val scheduleErrorMessage = "${StringResources.getString(context, "time_selection_error")} ${schedule.from
                        .substringBefore(":")}:${schedule.from.substringAfter(":")} - ${schedule.to.substringBefore(":")}:${schedule.to.substringAfter(":")}"

                // On today's day of month, the error shows when the selected time is at or before
                // the current time.
                if (selectedDayOfMonth == currentDate && (selectedHourOfDay < hour || (selectedHourOfDay == hour && selectedMinute <= minute))) {
                    //error
                    Toast.makeText(context, scheduleErrorMessage, Toast.LENGTH_LONG)
                            .show()
                    return true
                }
                // For a later day, the time is accepted when from is at or before it and to is at
                // or after it, with both ends included. Example with from 09:30 and to 22:00:
                // choosing 22:00 gives 9 < 22 and 22 == 22 with 0 >= 0, so false is returned.
                // Choosing 09:15 fails 30 <= 15, so the Toast shows and the final line returns
                // true.
                if (selectedDayOfMonth > currentDate) {
                    // a closing hour of "00" is treated as the end of the day
                    if (((schedule.from.substringBefore(":").toInt() < selectedHourOfDay) ||
                                    (schedule.from.substringBefore(":").toInt() == selectedHourOfDay &&
                                            schedule.from.substringAfter(":").toInt() <= selectedMinute)) &&

                            ((schedule.to.let { to ->
                                if(to.substringBefore(":") == "00") "24${to.substringAfter(":")}" else to
                            }.substringBefore(":").toInt() > selectedHourOfDay) || (
                                    schedule.to.let { to ->
                                        if(to.substringBefore(":") == "00") "24${to.substringAfter(":")}" else to
                                    }.substringBefore(":").toInt() == selectedHourOfDay && schedule.to.let{ to ->
                                        if(to.substringBefore(":") == "00") "24${to.substringAfter(":")}" else to
                                    }.substringAfter(":").toInt() >= selectedMinute)
                                    )
                    ) return false
                    //Error
                    Toast.makeText(context, scheduleErrorMessage, Toast.LENGTH_LONG)
                            .show()
                }
            } // day
        }  // selectedStore
        // Reached for a missing store or schedule, and after the later-day Toast.
        return true
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locId)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeString(persons)
        dest.writeString(fName)
        dest.writeString(lName)
        dest.writeString(mobile)
        dest.writeString(email)
        dest.writeString(comments)
        // Copies the property to a local so the null check smart-casts it for the if below.
        val glutenFree = this.glutenFree
        // Encodes the nullable Boolean as a presence int followed by 1 or 0 for the value, so true
        // writes 1,1, false writes 1,0 and null writes 0 alone.
        if(glutenFree == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (glutenFree) 1 else 0)
        }
    }
    class Creator : Parcelable.Creator<ReservationRequest> {
        /**
         * Reads the nine strings in write order, then reads the flag, and reads the second int
         * only when the flag is non-zero, restoring null, true or false.
         */
        override fun createFromParcel(parcel: Parcel): ReservationRequest = ReservationRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ReservationRequest?> = arrayOfNulls(size)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationRequest> = Creator()
    }
}
