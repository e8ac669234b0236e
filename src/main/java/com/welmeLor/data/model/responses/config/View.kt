/*
 * Describes a view by its type string and whether it is the current one. Gson parses it, and the
 * Parcel stores the type first and the flag second.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class View(
    @Expose
    @SerializedName("type")
    val viewType: String,

    @Expose
    @SerializedName("current")
    val current: Boolean

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewType)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (current) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<View> {
        override fun createFromParcel(parcel: Parcel): View {
            return View(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<View?> {
            return arrayOfNulls(size)
        }
    }

}
