/*
 * Holds the metadata and the list of feature members from a geocoder response and flattens both
 * into a Parcel. The list is written as its size, then for each element a 0/1 flag and, when
 * present, that element's own data. createFromParcel replays that layout to rebuild the list in
 * its original order.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GeoObjectCollection(
    @Expose
    @SerializedName("metaDataProperty")
    val metaDataProperty: MetaDataProperty? = null,
    @Expose
    @SerializedName("featureMember")
    val featureMember: MutableList<Object?> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (metaDataProperty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaDataProperty.writeToParcel(dest, flags)
        }

        // Example: with metaDataProperty null and featureMember [a, null], the parcel receives 0,
        // 2, 1, a's data, 0; an empty list writes only the count 0.
        val size = featureMember.size
        dest.writeInt(size)
        for (item in featureMember) {
            if (item == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GeoObjectCollection> {
        override fun createFromParcel(parcel: Parcel): GeoObjectCollection {

            val paramMetaData: MetaDataProperty? = if (parcel.readInt() == 0)
                null
            else
                MetaDataProperty.CREATOR.createFromParcel(parcel)

            // A count of 0 yields an empty list, while a negative count from a malformed parcel
            // makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val featureMember =
                ArrayList<Object?>(size).apply {
                    for (i in 0 until size) {
                        val item = if (parcel.readInt() == 0) {
                            null
                        } else {
                            Object.CREATOR.createFromParcel(parcel)
                        }
                        add(item)
                    }
                }

            return GeoObjectCollection(paramMetaData, featureMember)
        }

        override fun newArray(size: Int): Array<GeoObjectCollection?> {
            return arrayOfNulls(size)
        }
    }
}
