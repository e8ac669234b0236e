/*
 * Carries an order's speed, service and friendliness scores, a comment and an optional contact id,
 * and can travel through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order.
 */
package com.welmeLor.data.model.responses.tracker

import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class RateRequest(
    var order_id: String?=null,
    var speed: String?="0",
    var service: String?="0",
    var friendliness: String?="0",
    var comments: String?="",
    var contact_id: Int?=null
) : BaseResponse(), Parcelable {

    /**
     * This field order is the format that createFromParcel replays, so adding or reordering a
     * field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeString(speed)
        parcel.writeString(service)
        parcel.writeString(friendliness)
        parcel.writeString(comments)
        // A 0/1 flag marks whether contact_id follows
        val contactId = contact_id
        if (contactId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contactId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateRequest> {
        override fun createFromParcel(parcel: Parcel): RateRequest {
            // The last argument reads the flag first and reads an id only when the flag is
            // nonzero, so contact_id 42 round-trips as 1, 42 and null as a lone 0.
            return RateRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
