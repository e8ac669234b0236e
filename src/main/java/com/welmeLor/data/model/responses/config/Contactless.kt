/*
 * Holds optional contactless flags for the takeaway and delivery modes, with a null meaning the
 * value was not provided. isContactLess picks one flag by delivery method, and the parcel form
 * keeps the nulls by writing a presence marker.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contactless(
    @field:Expose @field:SerializedName("takeaway") val takeaway: Boolean?,
    @field:Expose @field:SerializedName("delivery") val delivery: Boolean?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present value writes two ints, for example true becomes 1 then 1. A null writes a
        // single 0. The reader must therefore read the second int only when the marker is nonzero.
        takeaway?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        delivery?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int { return 0 }

    /**
     * A deliveryMethod of 1 selects the delivery flag, and every other value selects takeaway. A
     * missing flag counts as false, so Contactless(null, true) with method 1 gives true.
     */
    fun isContactLess(deliveryMethod: Int): Boolean {
        return if (deliveryMethod == 1) {
            delivery ?: false
        } else {
            takeaway ?: false
        }
    }

    companion object CREATOR : Parcelable.Creator<Contactless> {
        override fun createFromParcel(parcel: Parcel): Contactless {
            // Each nullable value is preceded by a presence marker (0 means null)
            return Contactless(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Contactless?> { return arrayOfNulls(size) }
    }
}
