/*
 * Carries an optional GeoObjectCollection as a BaseResponse and is parcelable so it can nest
 * inside YandexResponse. The collection is written behind an int presence flag, 0 meaning null,
 * which the Parcel constructor checks before delegating to GeoObjectCollection.CREATOR, so write
 * and read order must match.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class Response(
        @field:Expose
        @field:SerializedName("GeoObjectCollection")
        val geoObjectCollection: GeoObjectCollection?
) : BaseResponse(), Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else GeoObjectCollection.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (geoObjectCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geoObjectCollection.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response = Response(parcel)
        override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
    }
}
