/*
 * Holds the outcome of a card operation in nullable mutable fields and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair. Every
 * field is written and read in the same fixed order. Each nullable Boolean or Int takes one marker
 * int, plus a value int only when present. The CREATOR companion rebuilds instances through that
 * constructor, and other parcelables embed this record by calling those two methods directly.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class CardTransaction(
    var isSuccessful: Boolean? = null,
    var token: String? = null,
    var isSaveCard: Boolean? = null,
    var msg: String? = null,
    var integrationId: Int?= null,
    var customerName: String? = null,
    var type: String? = null,
    var lastDigits: String? = null,
    var expDate: String? = null
): Parcelable {


    /**
     * Reads fields in exactly the order writeToParcel writes them: a null marker uses one int and
     * a present value uses two. For example, isSuccessful=true, isSaveCard=null and
     * integrationId=42 are stored as ints 1,1, then 0, then 1,42, with the strings written between
     * them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a marker: 0 for null, 1 for a present value
        val isSuccessful = isSuccessful
        if (isSuccessful == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSuccessful) 1 else 0)
        }
        dest.writeString(token)
        val isSaveCard = isSaveCard
        if (isSaveCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSaveCard) 1 else 0)
        }
        dest.writeString(msg)
        val integrationId = integrationId
        if (integrationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(integrationId)
        }
        dest.writeString(customerName)
        dest.writeString(type)
        dest.writeString(lastDigits)
        dest.writeString(expDate)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CardTransaction(isSuccessful=$isSuccessful, token=$token, isSaveCard=$isSaveCard, msg=$msg, inderGrationID=$integrationId, customerName=$customerName, type=$type, lastDigits=$lastDigits, expDate=$expDate)"
    }

    companion object CREATOR : Parcelable.Creator<CardTransaction> {
        override fun createFromParcel(parcel: Parcel): CardTransaction {
            return CardTransaction(parcel)
        }

        override fun newArray(size: Int): Array<CardTransaction?> {
            return arrayOfNulls(size)
        }
    }




}
