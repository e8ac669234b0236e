/*
 * Gson model of a contest gift that can also travel through an Android Parcel. writeToParcel and
 * the parcel constructor must handle fields in the same order. Each nullable Int is written as a
 * 0/1 presence flag, followed by its value only when present, and strings are written as they are.
 */
package com.welmeLor.data.model.objects.contest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class Gift(
    @SerializedName("id") @Expose val id: Int? = null,
    @SerializedName("title") @Expose val title: String? = null,
    @SerializedName("description") @Expose val description: String? = null,
    @SerializedName("lp") @Expose val lp: String? = null,
    @SerializedName("quantity") @Expose val quantity: Int? = null,
    @SerializedName("file_url") @Expose val fileUrl: String? = null
) : Parcelable {

    /**
     * Reads fields back in writeToParcel's order; each Int reads its flag first and does a second
     * readInt only if the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null as Int? else Integer.valueOf(parcel.readInt()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null as Int? else Integer.valueOf(parcel.readInt()),
        parcel.readString()
    )

    /**
     * Rounds lp to a whole number, so "12.6" gives "13"; null gives "0", and unparsable text gives
     * an empty string.
     */
    fun getLoyaltyPoints() = try {
        "${lp?.toDouble()?.roundToInt() ?: 0}"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
            writeString(description)
            writeString(lp)
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }
            writeString(fileUrl)
        }
    }

    /**
     * Parcelable factory that rebuilds a Gift through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            return Gift(parcel)
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }
}
