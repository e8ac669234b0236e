/*
 * Carries a navigation post's id, title and content from JSON, plus an isSelected flag that has no
 * SerializedName annotation and defaults to false. It parcels the four fields in declaration
 * order, and createFromParcel reads them back in that same order.
 */
package com.welmeLor.data.model.responses.navMenu

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NavPost(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    var isSelected: Boolean = false
) : Parcelable {
    constructor() : this(null, null, null, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(content)
        // The flag is stored as 1 or 0, and on reading any non-zero value counts as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NavPost> {
        override fun createFromParcel(parcel: Parcel): NavPost {
            return NavPost(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NavPost?> {
            return arrayOfNulls(size)
        }
    }
}
