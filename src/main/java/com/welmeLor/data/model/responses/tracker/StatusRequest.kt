/*
 * Wraps a single order id, serialized by Gson under order_id and carried through a Parcel as one
 * string.
 */
package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class StatusRequest(
    @Expose @SerializedName("order_id") var orderId: String?=null
) : BaseResponse(), Parcelable {

    /**
     * This is the only value written, so createFromParcel reads exactly one string back, possibly
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusRequest> {
        override fun createFromParcel(parcel: Parcel): StatusRequest {
            return StatusRequest(
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size, as Parcelable.Creator requires for
         * reading arrays.
         */
        override fun newArray(size: Int): Array<StatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
