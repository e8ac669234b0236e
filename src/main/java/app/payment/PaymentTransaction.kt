/*
 * Describes the result of a payment as a Parcelable and can embed a CardTransaction. writeToParcel
 * and the Parcel constructor share one field order. The payment type and the card record each
 * follow an int that is 1 when present and 0 when absent, and the constructor tests for 1.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentTransaction(
    val transactionId: String?,
    val accountId: String,
    val paymentType: PaymentCustomer?,
    val error: String?,
    val cardTransaction: CardTransaction?,
    val needsValidation: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 1) PaymentCustomer.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() == 1) CardTransaction(parcel) else null,
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(accountId)
        if (paymentType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(paymentType.name)
        }
        parcel.writeString(error)
        if(cardTransaction == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cardTransaction.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (needsValidation) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentTransaction(transactionId=$transactionId, accountId=$accountId," +
                " paymentType=$paymentType, error=$error, cardTransaction=$cardTransaction," +
                " needsValidation=$needsValidation)"
    }


    companion object CREATOR : Parcelable.Creator<PaymentTransaction> {
        override fun createFromParcel(parcel: Parcel): PaymentTransaction {
            return PaymentTransaction(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTransaction?> {
            return arrayOfNulls(size)
        }
    }


}
