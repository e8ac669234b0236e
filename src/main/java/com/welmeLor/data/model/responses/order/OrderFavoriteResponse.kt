/*
 * Adds a single optional id to BaseResponse and makes the result parcelable.
 */
package com.welmeLor.data.model.responses.order

import android.os.Parcel
import android.os.Parcelable

import com.welmeLor.data.model.responses._base.BaseResponse

data class OrderFavoriteResponse(
    var id: String? = null
) : Parcelable, BaseResponse() {

    /**
     * Only id is written, so whatever state BaseResponse holds is lost in a round trip through a
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderFavoriteResponse> {
        override fun createFromParcel(parcel: Parcel): OrderFavoriteResponse {
            return OrderFavoriteResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderFavoriteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
