/*
 * Maps the JSON key "response" to a Response and makes the nested tree parcelable: YandexResponse
 * contains Response, which contains a GeoObjectCollection. Writing emits 0 for a missing response,
 * or 1 followed by the Response's fields. createFromParcel rebuilds the object through the
 * secondary constructor, which reads that flag first.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class YandexResponse(
        @field:Expose
        @field:SerializedName("response")
        val response: Response?
) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Response.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (response == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            response.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YandexResponse> {
        override fun createFromParcel(parcel: Parcel): YandexResponse {
            return YandexResponse(parcel)
        }

        override fun newArray(size: Int): Array<YandexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
