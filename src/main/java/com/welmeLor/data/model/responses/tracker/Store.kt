package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * Here lat and lng are strings, unlike the Double coordinates in StatusResponse.
 */
data class Store(
    @a_2
    @c_2("phone")
    var phone: String? = null,
    @a_2
    @c_2("lat")
    var lat: String? = null,
    @a_2
    @c_2("lng")
    var lng: String? = null,
    @a_2
    @c_2("address")
    var address: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in constructor order because createFromParcel passes the values positionally.
     * Strings need no null flag, since writeString records null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(phone)
            writeString(lat)
            writeString(lng)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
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
