/*
 * Holds the specs, mats and group quantities that order text is built from, and carries them
 * through an Android Parcel with hand-written code. writeToParcel and Creator.createFromParcel
 * must handle the three lists in the same order: specs, mats, then group quantities. A Parcel is
 * read by position, so changing one side without the other misreads every later value. Each Mat is
 * written by its own writeToParcel and read back with the creator that parcelableCreator finds for
 * Mat.
 */
package com.welmeLor.data.model.objects.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class OrderMenu(
    @SerializedName("specs")
     val specs:List<Spec>,
    @SerializedName("mats")
     val mats:List<Mat>,
    @SerializedName("group_quantities")
     val groupQuantities:List<Mat>


    ) : Parcelable {

    // Each list is written as its size followed by its elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(specs.size)
        for (spec in specs) {
            spec.writeToParcel(dest, flags)
        }
        dest.writeInt(mats.size)
        for (mat in mats) {
            mat.writeToParcel(dest, flags)
        }
        dest.writeInt(groupQuantities.size)
        for (mat in groupQuantities) {
            mat.writeToParcel(dest, flags)
        }
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads each count and then exactly that many elements, presizing each ArrayList with the
     * count.
     */
    class Creator : Parcelable.Creator<OrderMenu> {
        override fun createFromParcel(parcel: Parcel): OrderMenu {
            val specCount = parcel.readInt()
            val specs = ArrayList<Spec>(specCount)
            for (i in 0 until specCount) {
                specs.add(Spec.CREATOR.createFromParcel(parcel))
            }
            val matCount = parcel.readInt()
            val mats = ArrayList<Mat>(matCount)
            for (i in 0 until matCount) {
                mats.add(parcelableCreator<Mat>().createFromParcel(parcel))
            }
            val groupQuantityCount = parcel.readInt()
            val groupQuantities = ArrayList<Mat>(groupQuantityCount)
            for (i in 0 until groupQuantityCount) {
                groupQuantities.add(parcelableCreator<Mat>().createFromParcel(parcel))
            }
            return OrderMenu(specs, mats, groupQuantities)
        }

        override fun newArray(size: Int): Array<OrderMenu?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMenu> = Creator()
    }

    /**
     * Compares the three lists element by element, matching the hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderMenu) return false

        if (specs != other.specs) return false
        if (mats != other.mats) return false
        if (groupQuantities != other.groupQuantities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = specs.hashCode()
        result = 31 * result + mats.hashCode()
        result = 31 * result + groupQuantities.hashCode()
        return result
    }

}
