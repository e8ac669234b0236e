/*
 * Holds a store's title, address and coordinates as strings, which Gson fills from the matching
 * JSON keys, and passes them between Android components as a Parcelable. writeToParcel writes the
 * four fields in a fixed order and CREATOR reads them back in that same order, so any change to
 * one side must be made on the other too.
 */
package com.welmeLor.data.model.responses.reservation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ReservationStore(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("lat")
    @Expose
    var lat: String,
    @SerializedName("lng")
    @Expose
    var lng: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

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
                // Title and address may come back null, but lat and lng are non-null, so the !!
                // throws a NullPointerException if the parcel holds a null string in either slot.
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
