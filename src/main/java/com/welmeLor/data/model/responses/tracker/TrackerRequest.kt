/*
 * Carries a nullable transaction id and parcels it as a presence flag followed by the int value.
 */
package com.welmeLor.data.model.responses.tracker

import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class TrackerRequest(
    var transaction_id: Int?
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (transaction_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The mutable property is not smart-cast, so !! rereads it. The null check just
                // above is what keeps this branch non-null.
                writeInt(transaction_id!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackerRequest> {
        override fun createFromParcel(parcel: Parcel): TrackerRequest {
            return TrackerRequest(
                parcel.run {
                    // The first readInt is the flag. An id of 42 is written as 1, 42 and comes
                    // back as 42, while null is written as a single 0 and comes back as null.
                    if (readInt() == 0) null else readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<TrackerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
