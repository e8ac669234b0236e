package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class Rating(
    @a_2 @c_2("comments") var comments: String?,
    @a_2 @c_2("speed") var speed: String?,
    @a_2 @c_2("service") var service: String?,
    @a_2 @c_2("friendliness") var friendliness: String?
) : BaseResponse(), Parcelable {

    /**
     * The four strings are written in constructor order because createFromParcel reads them back
     * by position. Changing only one side mixes up the fields.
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
