/*
 * Carries large, medium and thumb image URLs, which Gson maps from JSON, and lets Android
 * components pass them along as a Parcelable.
 */
package com.welmeLor.data.model.objects.images

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Imgs(
    @Expose
    @SerializedName("large")
    var large: String?,
    @Expose
    @SerializedName("medium")
    var medium: String?,
    @Expose
    @SerializedName("thumb")
    var thumb: String?
) : Parcelable {
    /**
     * Writes the three strings in this order, and createFromParcel must read them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
        dest.writeString(medium)
        dest.writeString(thumb)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Imgs> {
        /**
         * Reads the values by position, so a null string written here comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Imgs(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Imgs>(size)
    }
}
