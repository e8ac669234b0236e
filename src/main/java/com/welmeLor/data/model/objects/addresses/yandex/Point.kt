/*
 * Holds a position string and derives two coordinates from it; parceling writes only the string,
 * so the coordinates are recomputed on every read.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Point(
        @field:Expose
        @field:SerializedName("pos")
        val pos: String? = null
) : Parcelable {

    /**
     * Parses the text before the first space, so "37.6 55.7" gives 37.6 here and 55.7 from lat;
     * with no space both getters parse the whole string, and non-numeric text throws
     * NumberFormatException.
     */
    val lng: Double?
        get() {
            return pos?.let { it.substringBefore(" ").toDouble() }
        }

    val lat: Double?
        get() {
            return pos?.let { it.substringAfter(" ").toDouble() }
        }

    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pos)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point = Point(parcel)
        override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
    }
}
