/*
 * Models a reservation read from JSON through Gson field names, with helpers for a persons label,
 * a past-date check and status checks. It is Parcelable so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must keep the same field order, and the
 * nested store is written behind a 0/1 presence marker.
 */
package com.welmeLor.data.model.responses.reservation

import com.google.gson.annotations.SerializedName
import localization.StringResources
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.util.tools.DateUtils

/**
 * Reservation from store
 */
data class Reservation(
        @SerializedName("id")
        val id : String?,
        @SerializedName("event_date")
        var date: String?,
        @SerializedName("event_time")
        var time: String?,
        @SerializedName("persons")
        var persons: String?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("available")
        var available: String?,
        @SerializedName("comments")
        var comments: String?,
        @SerializedName("store")
        var store : ReservationStore?
) : Parcelable {
    constructor() : this(null, null, null, null, null,null,null,null)
    /**
     * Builds an empty instance first, so id and store stay null and only these six fields are set.
     */
    constructor(date : String?,time : String?,persons : String?,status : String?,available : String?,comments : String?) : this() {
        this.date = date
        this.time = time
        this.persons = persons
        this.status = status
        this.available = available
        this.comments = comments
    }
    /**
     * Picks the singular string when persons parses to exactly 1 and the plural otherwise. A null
     * persons gives an empty string, and a non-numeric value makes toInt throw.
     */
    fun getPersonTitle(context: Context) : String{
        val personsTitle = persons?.let {
            if(it.toInt() == 1) StringResources.getString(context, "person_title")
            else StringResources.getString(context, "persons_title")
        }
        return personsTitle ?: ""
    }
    /**
     * Compares only the date field, converted to a Long, with the current time, so the time field
     * plays no part.
     */
    fun isPast() : Boolean{
        return DateUtils.convertDateToLong(date) < DateUtils.currentTimeToLong()
    }
    fun isConfirmed () : Boolean{
        // A null status gives false here, because the nullable equals only matches an equal
        // string.
        return status.equals("2")
    }
    fun isPending () : Boolean{
        return status.equals("1")
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeString(persons)
        dest.writeString(status)
        dest.writeString(available)
        dest.writeString(comments)
        // Writes 0 for a missing store, or 1 followed by the store's own fields, which
        // createFromParcel reads back in the same order.
        if(store == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            store!!.writeToParcel(dest,flags)
        }
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<Reservation> {
        override fun createFromParcel(parcel : Parcel) : Reservation{
            return Reservation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else ReservationStore.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(p: Int): Array<Reservation?> = arrayOfNulls(p)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = Creator()
    }
}
