/*
 * Holds four nullable style strings that Gson fills from their serialized JSON keys, and lets the
 * object travel inside an Android Parcel. writeToParcel and createFromParcel handle the fields one
 * by one in constructor order, so both sides must keep the same order or values land in the wrong
 * properties.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Styles(
    @Expose
    @SerializedName("color")
    var color: String?,

    @Expose
    @SerializedName("color_secondary")
    val secondaryColor: String?,

    @Expose
    @SerializedName("bgcolor")
    val bgcolor: String?,

    @Expose
    @SerializedName("font_color")
    val fontColor: String?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and readString returns it as null, so a missing
        // JSON key survives the parcel round trip.
        parcel.writeString(color)
        parcel.writeString(secondaryColor)
        parcel.writeString(bgcolor)
        parcel.writeString(fontColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Styles> {
        override fun createFromParcel(parcel: Parcel): Styles {
            return Styles(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Styles?> {
            return arrayOfNulls(size)
        }
    }
}
