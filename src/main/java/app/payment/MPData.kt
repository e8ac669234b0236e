/*
 * Carries a purchase request's identifiers, amount, product, quantity and a string-to-string map
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * one field order. Nullable Ints use a 0/1 marker, followed by the value only when it is present,
 * and the map is written last. CREATOR hands reading to the constructor.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class MPData(
    val cardKey: String?,
    val integrationId: Int?,
    val transactionId: Int?,
    val customerId: Int?,
    val amount: Double,
    val product: String?,
    val quantity: Int,
    val ks: HashMap<String, String>
    ) : Parcelable {


    /**
     * The parcel holds no field names, so any change to field order or encoding here must also be
     * made in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        HashMap<String, String>().apply {
            // Reads the pair count, then that many key and value strings. The !! holds because
            // writeToParcel only writes entries of a map typed with non-null keys and values. A
            // count of zero gives an empty map.
            repeat(parcel.readInt()) { put(parcel.readString()!!, parcel.readString()!!) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardKey)
        if (integrationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integrationId)
        }
        if (transactionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactionId)
        }
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        parcel.writeDouble(amount)
        parcel.writeString(product)
        parcel.writeInt(quantity)
        // Map is written as its size followed by key/value pairs
        parcel.writeInt(ks.size)
        for ((key, value) in ks) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MPData(cK=$cardKey, intergrationId=$integrationId, id=$transactionId, customer_id=$customerId, amount=$amount, product=$product, quantity=$quantity, ks=$ks)"
    }


    companion object CREATOR : Parcelable.Creator<MPData> {
        override fun createFromParcel(parcel: Parcel): MPData {
            return MPData(parcel)
        }

        override fun newArray(size: Int): Array<MPData?> {
            return arrayOfNulls(size)
        }
    }


}
