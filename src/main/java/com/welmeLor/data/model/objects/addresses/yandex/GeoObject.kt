/*
 * Maps one geocoder JSON object onto two nullable strings and two optional nested objects through
 * Gson, and lets it travel through an Android Parcel. writeToParcel writes name and description,
 * then a 0/1 presence flag before each nested object. CREATOR.createFromParcel reads the same
 * values back in the same sequence, so the two methods must be changed together.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GeoObject(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("Point")
    var point: Point? = null,
    @Expose
    @SerializedName("metaDataProperty")
    val metaDataProperty: MetaDataProperty? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        if (point == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // point is a var, so Kotlin cannot smart-cast it after the null check and the safe
            // call is used here; metaDataProperty below is a val and is called directly.
            point?.writeToParcel(dest, flags)
        }
        if (metaDataProperty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaDataProperty.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoObject> {
        override fun createFromParcel(parcel: Parcel): GeoObject {

            return GeoObject(
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0)
                    null
                else
                    Point.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0)
                    null
                else
                    MetaDataProperty.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GeoObject?> {
            return arrayOfNulls(size)
        }
    }
}
