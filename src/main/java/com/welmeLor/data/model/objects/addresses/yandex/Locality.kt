/*
 * Wraps a single optional DependentLocality from the geocoder's address JSON. It parcels this as a
 * 0/1 presence flag followed, when present, by the nested object's own data, and createFromParcel
 * reads it back the same way.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Locality(
    @Expose
    @SerializedName("DependentLocality")
    var dependentLocality: DependentLocality? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dependentLocality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // dependentLocality is a mutable var, so the safe call stands in for a smart cast that
            // the compiler won't allow after the null check.
            dependentLocality?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Locality> {
        override fun createFromParcel(parcel: Parcel): Locality {
            return Locality(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DependentLocality.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Locality?> {
            return arrayOfNulls(size)
        }
    }
}
