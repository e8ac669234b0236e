/*
 * Parcelable file entry (id, URL, extension) from the navigation JSON; its three strings are
 * written and read back in the same fixed order.
 */
package com.welmeLor.data.model.responses.navMenu

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class NavFile(
    @SerializedName("id") val id: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("extension") val ext: String?
): Parcelable {
    constructor(): this(null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here because writeString accepts null. NavChildren and
     * NavMenuResponse place these records inline after their own counts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fileUrl)
        dest.writeString(ext)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NavFile> = object : Parcelable.Creator<NavFile> {
            override fun createFromParcel(parcel: Parcel): NavFile {
                return NavFile(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NavFile?> {
                return arrayOfNulls(size)
            }
        }

    }
}
