/*
 * Holds card details in the same Parcel layout as the tokenised-card request: seven nullable
 * strings in declaration order, then integration_id behind a 0/1 presence flag. It has no Gson
 * annotations, so only the Parcelable methods define how it is stored.
 */
package com.welmeLor.data.model.requests.user.cards

import android.os.Parcel
import android.os.Parcelable

data class CardDetails(
    var token: String? = null,
    var service: String? = null,
    var contact_id: String? = null,
    var lastDigits: String? = null,
    var type: String? = null,
    var expDate: String? = null,
    var expiration_month: String? = null,
    var integration_id: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(service)
        dest.writeString(contact_id)
        dest.writeString(lastDigits)
        dest.writeString(type)
        dest.writeString(expDate)
        dest.writeString(expiration_month)
        // A leading flag tells whether integration_id is present
        val integrationId = integration_id
        // A null id writes only the flag 0, while a value such as 5 writes 1 and then 5.
        if (integrationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(integrationId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetails> {
        override fun createFromParcel(parcel: Parcel): CardDetails {
            // The order here must match writeToParcel one for one, or the strings land in the
            // wrong properties.
            return CardDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The framework calls this for typed arrays, and it returns slots that are all null.
         */
        override fun newArray(size: Int): Array<CardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
