package com.welmeLor.data.model.responses.reservation

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

data class ReservationStore(
    @c_2("title")
    @a_2
    var title: String? = null,
    @c_2("address")
    @a_2
    var address: String? = null,
    @c_2("lat")
    @a_2
    var lat: String,
    @c_2("lng")
    @a_2
    var lng: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them back; reordering either
     * side alone mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationStore> = object : Parcelable.Creator<ReservationStore> {
            override fun createFromParcel(parcel: Parcel): ReservationStore {
                // lat and lng must be non-null on the write side, because the !! reads throw if
                // either was written as null.
                return ReservationStore(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReservationStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
