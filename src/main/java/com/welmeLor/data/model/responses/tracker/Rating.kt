/*
 * Holds one rating's comment and three score strings, bound by Gson to the keys named in
 * SerializedName, and passes through a Parcel as four strings.
 */
package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class Rating(
    @Expose @SerializedName("comments") var comments: String?,
    @Expose @SerializedName("speed") var speed: String?,
    @Expose @SerializedName("service") var service: String?,
    @Expose @SerializedName("friendliness") var friendliness: String?
) : BaseResponse(), Parcelable {

    /**
     * Writes comments first, then speed, service and friendliness; createFromParcel depends on
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comments)
        parcel.writeString(speed)
        parcel.writeString(service)
        parcel.writeString(friendliness)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        /**
         * Each readString feeds the constructor position that matches the written order, so a null
         * written for a field comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
