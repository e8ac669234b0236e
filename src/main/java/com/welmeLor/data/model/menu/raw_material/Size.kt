/*
 * Holds a size id and its price and makes it Parcelable by hand, writing each nullable field as a
 * 0/1 presence flag followed by its value, which CREATOR reads back in the same order.
 */
package com.welmeLor.data.model.menu.raw_material

import android.os.Parcel
import android.os.Parcelable

data class Size(
        val id: Int?,

        val price: Double?

) : Parcelable {
    /**
     * Write order must match createFromParcel, since the parcel carries no field names; e.g.
     * Size(3, null) writes 1, 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        if (id == null) writeInt(0) else { writeInt(1); writeInt(id!!) }
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeDouble(price!!);
        }
    }
    override fun describeContents() = 0
    /**
     * Both id and price take part, so sizes with equal ids but different prices differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (id != other.id) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + price.hashCode()

        return result
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Size> {
            override fun createFromParcel(parcel: Parcel) = Size(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<Size>(size)
        }
    }
}
