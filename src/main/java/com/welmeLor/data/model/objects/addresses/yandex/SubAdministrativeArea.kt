/*
 * Holds an area name and an optional Locality mapped from JSON. It parcels them as the name
 * string, then a presence flag, then, when the flag is 1, the Locality's own fields. The Parcel
 * constructor reads in that same order, so reordering either side would misread everything after
 * it.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SubAdministrativeArea(
        @field:Expose
        @field:SerializedName("SubAdministrativeAreaName")
        var subAdministrativeAreaName: String? = null,

        @field:Expose
        @field:SerializedName("Locality")
        var locality: Locality? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Locality.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back, so the name needs no separate
        // flag.
        dest.writeString(subAdministrativeAreaName)
        // Local copy lets the mutable property be smart-cast to non-null.
        val locality = this.locality
        if (locality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            locality.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubAdministrativeArea> {
        override fun createFromParcel(parcel: Parcel): SubAdministrativeArea = SubAdministrativeArea(parcel)
        override fun newArray(size: Int): Array<SubAdministrativeArea?> = arrayOfNulls(size)
    }
}
