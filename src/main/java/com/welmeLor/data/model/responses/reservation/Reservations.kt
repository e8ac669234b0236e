/*
 * Wraps the list of reservations from a response built on BaseResponse and makes it Parcelable by
 * hand. writeToParcel writes the count first and then each Reservation's own data.
 * createFromParcel reads the count and calls Reservation's CREATOR that many times, so both sides
 * rely on Reservation reading exactly what it writes.
 */
package com.welmeLor.data.model.responses.reservation

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class Reservations(
    @SerializedName("reservations")
    val reservations: List<Reservation> = ArrayList()
) : BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservations.size)
        reservations.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservations> = object : Parcelable.Creator<Reservations> {
            override fun createFromParcel(parcel: Parcel): Reservations {
                // An empty list writes a count of 0, so the loop below never runs and an empty
                // Reservations is rebuilt.
                val count = parcel.readInt()
                val list = ArrayList<Reservation>(count)
                repeat(count) {
                    list.add(Reservation.CREATOR.createFromParcel(parcel))
                }
                return Reservations(list)
            }

            override fun newArray(size: Int): Array<Reservations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
