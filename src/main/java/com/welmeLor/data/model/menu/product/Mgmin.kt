/*
 * Moves two optional integers through Android Parcels by hand; Creator reads the fields in the
 * order writeToParcel writes them, so the two must change together.
 */
package com.welmeLor.data.model.menu.product

import android.os.Parcel
import android.os.Parcelable

data class Mgmin(
    val id: Int?,
    val min: Int?
) : Parcelable {

    // Each nullable value is written as a presence flag followed by the value itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(min)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Mgmin> {
        override fun createFromParcel(parcel: Parcel): Mgmin {
            // A zero flag yields null without reading a value; any other flag reads the next int
            // as the value.
            return Mgmin(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Mgmin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mgmin> = Creator()
    }

}
