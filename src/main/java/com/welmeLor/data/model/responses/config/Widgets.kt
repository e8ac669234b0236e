/*
 * Describes a widget by its type and visibility. Gson parses it, and it is parcelled with the type
 * first and visibility as an int flag.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Widgets(
    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("visible")
    val visible: Boolean


) : Parcelable {
    /**
     * This is true only when type equals "contest" exactly, case included. It is computed on each
     * read and never written to the parcel.
     */
    val hasContest get() = type == "contest"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Widgets> {
        override fun createFromParcel(parcel: Parcel): Widgets {
            return Widgets(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Widgets?> {
            return arrayOfNulls(size)
        }
    }

}
