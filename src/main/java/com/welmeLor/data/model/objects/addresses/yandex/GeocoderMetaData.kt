/*
 * Carries a geocoder result's precision, kind and text strings plus optional address objects,
 * parsed from JSON by Gson and passed between Android components as a Parcelable. Strings go into
 * the parcel directly because writeString accepts null. Each nested object is preceded by a 0 or 1
 * flag so the reader knows whether to call that type's CREATOR.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GeocoderMetaData(
    @Expose
    @SerializedName("precision")
    val precision: String? = null,
    @Expose
    @SerializedName("kind")
    val kind: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("Address")
    val address: Address? = null,
    @Expose
    @SerializedName("AddressDetails")
    val addressDetails: AddressDetails? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(precision)
        dest.writeString(kind)
        dest.writeString(text)
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (addressDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            addressDetails.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeocoderMetaData> {
        override fun createFromParcel(parcel: Parcel): GeocoderMetaData {

            // Constructor arguments are evaluated left to right, which keeps the reads in the
            // exact order writeToParcel wrote them; reordering these properties on only one side
            // would misalign every later read.
            return GeocoderMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    Address.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    AddressDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GeocoderMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
