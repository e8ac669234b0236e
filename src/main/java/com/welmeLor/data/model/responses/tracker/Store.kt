/*
 * Holds a store's phone, coordinates and address from the tracking JSON and parcels them as four
 * strings. Unlike the doubles in StatusResponse, the coordinates here stay as strings.
 */
package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Store(
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("lat")
    var lat: String? = null,
    @Expose
    @SerializedName("lng")
    var lng: String? = null,
    @Expose
    @SerializedName("address")
    var address: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeString accepts null, so no presence flags are written. The order must match the
            // four reads in createFromParcel.
            writeString(phone)
            writeString(lat)
            writeString(lng)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Positional: phone, lat, lng and address are read in the order they were written.
            return Store(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
