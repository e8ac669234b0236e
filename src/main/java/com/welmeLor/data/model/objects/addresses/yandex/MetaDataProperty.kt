/*
 * Holds two optional metadata objects that Gson maps from JSON keys, and lets them travel through
 * an Android Parcel. Each field is written as an int presence flag: 0 for null, or 1 followed by
 * the nested object's own fields. The Parcel constructor reads them back in the same order, so the
 * two methods must change together.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MetaDataProperty(
        @field:Expose
        @field:SerializedName("GeocoderResponseMetaData")
        val geocoderResponseMetaData: GeocoderResponseMetaData? = null,

        @field:Expose
        @field:SerializedName("GeocoderMetaData")
        val geocoderMetaData: GeocoderMetaData? = null
) : Parcelable {
    /**
     * Reads the response metadata before the geocoder metadata; the two checks are worded
     * differently, but both treat a flag of 0 as null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else GeocoderResponseMetaData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) GeocoderMetaData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (geocoderResponseMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geocoderResponseMetaData.writeToParcel(dest, flags)
        }
        if (geocoderMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geocoderMetaData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MetaDataProperty> {
        override fun createFromParcel(parcel: Parcel): MetaDataProperty = MetaDataProperty(parcel)
        override fun newArray(size: Int): Array<MetaDataProperty?> = arrayOfNulls(size)
    }
}
