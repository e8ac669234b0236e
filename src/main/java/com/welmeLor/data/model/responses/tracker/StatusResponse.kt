/*
 * Holds the order-tracking status that Gson fills from JSON through the serialized names, and lets
 * it travel between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. Each nullable object or double is preceded by an int
 * flag, 0 for null and 1 for present, while strings are written directly. The nested Status, Store
 * and Rating objects write and read themselves inside the same stream. deliveryTimeRemaining
 * converts estimatedTime again on every access.
 */
package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.util.tools.DateUtils
import java.text.ParseException

data class StatusResponse(
    @Expose
    @SerializedName("status")
    var status: Status? = null,
    @Expose
    @SerializedName("order_number")
    var orderNumber: String? = null,
    @Expose
    @SerializedName("order_id")
    var orderId: String? = null,
    @Expose
    @SerializedName("kds_queue_no")
    var kds_queue_no: String? = null,
    @Expose
    @SerializedName("order_ext_pos_no")
    var orderExtNo: String? = null,
    @Expose
    @SerializedName("timed_order")
    var timedOrder: String? = null,
    @Expose
    @SerializedName("estimate_time")
    var estimatedTime: String? = null,
    @Expose
    @SerializedName("store")
    var store: Store? = null,
    @Expose
    @SerializedName("lat")
    var lat: Double? = null,
    @Expose
    @SerializedName("lng")
    var lng: Double? = null,
    @Expose
    @SerializedName("rating")
    var rating: Rating? = null
) : BaseResponse(), Parcelable {


    /**
     * Leaves every other field at its default null and sets only status.
     */
    constructor(status: Status?) : this() {
        this.status = status
    }

    /**
     * The estimated time converted for display; falls back to the raw value (or an empty string) when it cannot be converted.
     */
    val deliveryTimeRemaining: String
        get() = try {
            // Only ParseException and NumberFormatException are caught here; any other exception
            // from the conversion reaches the caller.
            DateUtils.convertLongToTime(estimatedTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Falls back to the unconverted string, or to an empty string when estimatedTime is
            // null.
            estimatedTime ?: ""
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            estimatedTime ?: ""
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The local copy lets the mutable property be smart-cast to non-null inside the else
            // branch.
            val status = status
            if (status == null) {
                // A 0 flag carries no payload, so the reader skips the nested read. For example,
                // with status null and orderNumber "A1", the stream holds int 0 and then the
                // string "A1".
                writeInt(0)
            } else {
                writeInt(1)
                status.writeToParcel(this, flags)
            }
            // Parcel.writeString records null on its own, so these six strings need no flags, but
            // their order must match the six readString calls.
            writeString(orderNumber)
            writeString(orderId)
            writeString(kds_queue_no)
            writeString(orderExtNo)
            writeString(timedOrder)
            writeString(estimatedTime)
            val store = store
            if (store == null) {
                writeInt(0)
            } else {
                writeInt(1)
                store.writeToParcel(this, flags)
            }
            // The flag is needed because a bare double cannot mark null.
            val lat = lat
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            val lng = lng
            if (lng == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lng)
            }
            val rating = rating
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rating.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Named CREATOR so Android's Parcelable handling can find the creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<StatusResponse> {
        override fun createFromParcel(parcel: Parcel): StatusResponse {
            // Arguments are evaluated left to right, so each read consumes the stream in the order
            // writeToParcel wrote it. The rating flag test is written inverted but gives the same
            // result.
            return StatusResponse(
                if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Store.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<StatusResponse?> {
            // Used when a parcel holds an array of these objects.
            return arrayOfNulls(size)
        }
    }
}
