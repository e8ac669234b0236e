/*
 * Wraps one optional GeoObject, mapped from the JSON key "GeoObject", and makes it parcelable. It
 * writes an int flag before the nested object so that a null survives the round trip.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Object(
        @field:Expose
        @field:SerializedName("GeoObject")
        var geoObject: GeoObject? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else GeoObject.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null below,
        // because a var property cannot be smart-cast.
        val geoObject = this.geoObject
        if (geoObject == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geoObject.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Object> {
        override fun createFromParcel(parcel: Parcel): Object = Object(parcel)
        override fun newArray(size: Int): Array<Object?> = arrayOfNulls(size)
    }
}
