/*
 * Holds an optional latitude and longitude, filled by Gson from JSON or built from a FimbleLatLng.
 * Each coordinate is parcelled as a flag followed by its double, and reading must follow the same
 * order, latitude first, or the parcel position drifts.
 */
package com.welmeLor.data.model.objects.addresses.google

import com.google.gson.annotations.Expose

import android.os.Parcel
import android.os.Parcelable

import com.welmeLor.data.model.objects.location.FimbleLatLng

data class AddressLocation(@field:Expose var lat: Double? = null,
                           @field:Expose var lng: Double? = null): Parcelable {

    /**
     * A null latLng leaves both coordinates null.
     */
    constructor(latLng: FimbleLatLng?): this() {
        this.lat = latLng?.latitude
        this.lng = latLng?.longitude
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value is preceded by a flag telling whether it is present
        val lat = this.lat
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lng)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressLocation> {
        override fun createFromParcel(parcel: Parcel): AddressLocation {
            return AddressLocation(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null)
        }

        override fun newArray(size: Int): Array<AddressLocation?> {
            return arrayOfNulls(size)
        }
    }

}
