/*
 * Bundles payment details with display and session settings into one Parcelable. The nested
 * PaymentDetailsData is written first through its own writeToParcel and read back with its Parcel
 * constructor. The fields after it are read correctly only if that class reads exactly what it
 * wrote. Non-null strings are read with !!, and image uses a 0/1 presence marker.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentData(
    val paymentDetailsData: PaymentDetailsData,
    val url: String,
    val status: String,
    val paymentType: PaymentCustomer,
    val isLogin: Boolean,
    val countryCode: String,
    val color: String,
    val image: Int?
) : Parcelable {


    constructor(parcel: Parcel) : this(
        PaymentDetailsData(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        PaymentCustomer.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        paymentDetailsData.writeToParcel(dest, flags)
        dest.writeString(url)
        dest.writeString(status)
        // The enum is stored by its constant name and restored with valueOf, which throws if the
        // name is not a constant of PaymentCustomer.
        dest.writeString(paymentType.name)
        dest.writeInt(if (isLogin) 1 else 0)
        dest.writeString(countryCode)
        dest.writeString(color)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(image)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentData(paymentDetailsData=$paymentDetailsData, url=$url, status=$status," +
                " paymentType=$paymentType, isLogin=$isLogin, countryCode=$countryCode, " +
                "color=$color, image=$image)"
    }


    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            return PaymentData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }






}
