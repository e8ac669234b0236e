/*
 * Describes the response metadata of a geocoder reply, with the found count, request and results
 * kept as strings plus an optional point, and round-trips it through a Parcel. The writer emits
 * the three strings and then a presence flag before the point, and the reader consumes them in
 * that order.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GeocoderResponseMetaData(
    @Expose
    @SerializedName("found")
    val found: String? = null,
    @Expose
    @SerializedName("request")
    val request: String? = null,
    @Expose
    @SerializedName("results")
    val results: String? = null,
    @Expose
    @SerializedName("Point")
    val point: Point? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(found)
        dest.writeString(request)
        dest.writeString(results)
        // A lone 0 with nothing after it marks a missing point; on reading, only 0 maps back to
        // null, and any other flag value makes the reader consume point data.
        if (point == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            point.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeocoderResponseMetaData> {
        override fun createFromParcel(parcel: Parcel): GeocoderResponseMetaData {

            return GeocoderResponseMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    Point.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GeocoderResponseMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
