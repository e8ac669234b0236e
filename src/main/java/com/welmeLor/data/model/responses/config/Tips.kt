/*
 * Carries a tip's type, description and list of string values parsed by Gson. It writes them into
 * a Parcel in declaration order so the creator can rebuild them in that same order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tips(
    @Expose
    @SerializedName("type")
    val type: String?,

    @Expose
    @SerializedName("description")
    val description: String?,

    @Expose
    @SerializedName("values")
    val values: List<String>?


) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
        // writeStringList pairs with createStringArrayList below, and a null list is written and
        // read back as null.
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tips> {
        override fun createFromParcel(parcel: Parcel): Tips {
            return Tips(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Tips?> {
            return arrayOfNulls(size)
        }
    }
}
