/*
 * Wraps an optional location for Gson-read address data. It parcels a presence flag and, only when
 * a location exists, the location's own fields, so reading must take the flag first and then hand
 * off to AddressLocation's creator.
 */
package com.welmeLor.data.model.objects.addresses.google

import com.google.gson.annotations.Expose

import android.os.Parcel
import android.os.Parcelable

data class AddressGeometry (@field:Expose val location: AddressLocation? = null): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag tells whether a location follows
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressGeometry> {
        override fun createFromParcel(parcel: Parcel): AddressGeometry {
            // Any non-zero flag counts as present, which matches the 1 written above.
            return AddressGeometry(if (parcel.readInt() == 0) null else AddressLocation.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AddressGeometry?> {
            return arrayOfNulls(size)
        }
    }
}
