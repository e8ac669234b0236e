/*
 * Models an order's tracking status, whose short abbreviation code drives every is-check and the
 * progress figure from getOrderPercentage. Gson fills the four strings from their JSON keys, with
 * abbreviation coming from abbrev. The class round-trips through a Parcel in the field order
 * reason, title, abbreviation, description. The is-checks compare the code exactly, so a null or
 * unlisted code makes all of them false.
 */
package com.welmeLor.data.model.responses.tracker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.welmeLor.data.model.responses._base.BaseResponse

data class Status(
    @Expose @SerializedName("reason") var reason: String?,
    @Expose @SerializedName("title") var title: String?,
    @Expose @SerializedName("abbrev") var abbreviation: String?,
    @Expose @SerializedName("description") var description: String?
) : BaseResponse(), Parcelable {
    /**
     * Leaves every field null, so each is-check returns false until abbreviation is set.
     */
    constructor() : this(null, null, null, null)

    /**
     * Sets only the code, which is enough for every is-check and for getOrderPercentage; the other
     * fields stay null.
     */
    constructor(abbreviation: String?) : this() {
        this.abbreviation = abbreviation
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(title)
        parcel.writeString(abbreviation)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The comparison is case-sensitive, so "c" does not count as cancelled.
     */
    fun isCancel(): Boolean {
        return abbreviation == "C"
    }

    fun isVoid(): Boolean {
        return abbreviation == "V"
    }

    fun isVoidPrinted(): Boolean {
        return abbreviation == "VP"
    }

    fun isOnHold(): Boolean {
        return abbreviation == "H"
    }

    fun isPrinted(): Boolean {
        return abbreviation == "P"
    }

    fun isReceived(): Boolean {
        return abbreviation == "R"
    }

    fun isRejected(): Boolean {
        return abbreviation == "RJ"
    }

    fun isAccepted(): Boolean {
        return abbreviation == "A"
    }

    fun isPreparing(): Boolean {
        return abbreviation == "PR"
    }

    fun isInOven(): Boolean {
        return abbreviation == "O"
    }

    fun isPackaging(): Boolean {
        return abbreviation == "PG"
    }

    fun isOutOfDelivery(): Boolean {
        return abbreviation == "OD"
    }

    fun isArrived(): Boolean {
        return abbreviation == "AD"
    }

    fun isDelivered(): Boolean {
        return abbreviation == "D"
    }

    fun isRequestBill(): Boolean {
        return abbreviation == "RB"
    }

    fun isFinalized(): Boolean {
        return abbreviation == "F"
    }

    fun isPaymentProcessing(): Boolean {
        return abbreviation == "CCP"
    }

    fun isReadyForPickUp(): Boolean {
        return abbreviation == "RD"
    }


    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

     /**
      * Maps the code to a step from 0 to 8 and scales it to a whole percentage. Stopped states
      * such as rejected, cancelled, void or on hold count as 0, as does any code not listed.
      */
     fun getOrderPercentage(): Int {
        val percentage: Double = when {
            isRejected()||isCancel()||isVoid()||isVoidPrinted()||isOnHold() -> 0.0
            isReceived()||isPaymentProcessing() -> 1.0
            isAccepted()||isPrinted() -> 2.0
            isPreparing() -> 3.0
            isInOven() -> 4.0
            isPackaging() -> 5.0
            isOutOfDelivery() || isRequestBill() -> 6.0
            isArrived() -> 7.0
            isDelivered()||isFinalized()||isReadyForPickUp() -> 8.0
            else -> 0.0
        }
        // Integer truncation drops fractions: packaging gives 5/8*100 = 62.5, returned as 62,
        // while in-oven gives exactly 50.
        return ((percentage/8)*100).toInt()
    }

}
