/*
 * Holds one address match read from JSON by Gson: optional geometry, a formatted address, possibly
 * null components and type labels. The parcel layout is the geometry flag and geometry, then the
 * address string, a component count, a flag and component for each entry, and finally the types,
 * and createFromParcel mirrors it exactly.
 */
package com.welmeLor.data.model.objects.addresses.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class AddressResult(@field:Expose @field:SerializedName("geometry") val geometry: AddressGeometry? = null,
                         @field:Expose @field:SerializedName("formatted_address") val formattedAddress: String? = null,
                         @field:Expose @field:SerializedName("address_components") val addressComponents: List<AddressComponent?> = mutableListOf(),
                         @field:Expose @field:SerializedName("types") val types: List<String> = mutableListOf()): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (geometry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geometry.writeToParcel(dest, flags)
        }
        dest.writeString(formattedAddress)
        // The count tells the reader how many flag-and-component entries follow, and an empty list
        // writes just 0.
        dest.writeInt(addressComponents.size)
        addressComponents.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeStringList(types)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressResult> {
        override fun createFromParcel(parcel: Parcel): AddressResult {

            val addressGeometry = if (parcel.readInt() == 0) null else AddressGeometry.createFromParcel(parcel)
            val formattedAddress = parcel.readString()

            val addressComponents = mutableListOf<AddressComponent?>()
            repeat(parcel.readInt()) {
                val coNull = parcel.readInt()
                // A zero flag adds a null placeholder so positions survive, and for entries [null,
                // c] the parcel holds 2, 0, 1, then c's fields.
                addressComponents.add(if (coNull == 0) null else AddressComponent.createFromParcel(parcel))
            }

            return AddressResult(
                    addressGeometry,
                    formattedAddress,
                    addressComponents,
                    parcel.createStringArrayList().orEmpty())
        }

        override fun newArray(size: Int): Array<AddressResult?> {
            return arrayOfNulls(size)
        }
    }
}
