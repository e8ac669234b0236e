/*
 * Holds one named part of an address read from JSON by Gson: a long name, a short name and its
 * type labels. It crosses Android Parcels by writing the three fields in a fixed order, and the
 * companion reads them back in that same order.
 */
package com.welmeLor.data.model.objects.addresses.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AddressComponent(@field:Expose @field:SerializedName("long_name") val longName: String? = null,
                            @field:Expose @field:SerializedName("short_name") val shortName: String? = null,
                            @field:Expose val types: List<String> = mutableListOf()): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(longName)
        dest.writeString(shortName)
        dest.writeStringList(types)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressComponent> {
        override fun createFromParcel(parcel: Parcel): AddressComponent {
            return AddressComponent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList().orEmpty())
        }

        override fun newArray(size: Int): Array<AddressComponent?> {
            return arrayOfNulls(size)
        }
    }
}
