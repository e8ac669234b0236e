/*
 * Defines a request body for adding a tokenised card, which can be sent as JSON or passed in an
 * Android Parcel. Gson maps each property to the snake_case key in its SerializedName, and Expose
 * keeps it included when exposure filtering is on. Parcelable support is written by hand.
 * writeToParcel stores the seven strings in declaration order, then integration_id behind a
 * presence flag. CREATOR.createFromParcel reads them back positionally, so any field added or
 * reordered must change both methods the same way.
 */
package com.welmeLor.data.model.requests.user.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class AddTokenisedCardRequest(

    @field:Expose
    @field:SerializedName("token")
    var token: String? = null,

    @field:Expose
    @field:SerializedName("service")
    var service: String? = null,

    @field:Expose
    @field:SerializedName("contact_id")
    var contact_id: String? = null,

    @field:Expose
    @field:SerializedName("digits")
    var digits: String? = null,

    @field:Expose
    @field:SerializedName("type")
    var type: String? = null,

    @field:Expose
    @field:SerializedName("expiration_year")
    var expiration_year: String? = null,

    @field:Expose
    @field:SerializedName("expiration_month")
    var expiration_month: String? = null,

    @field:Expose
    @field:SerializedName("integration_id")
    var integration_id: Int? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(service)
        dest.writeString(contact_id)
        dest.writeString(digits)
        dest.writeString(type)
        dest.writeString(expiration_year)
        dest.writeString(expiration_month)
        // A leading flag tells whether integration_id is present
        val integrationId = integration_id
        if (integrationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For integration_id = 42 the parcel gets 1 then 42. For null it gets only 0, and no
            // second int follows.
            dest.writeInt(integrationId)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddTokenisedCardRequest> {
        override fun createFromParcel(parcel: Parcel): AddTokenisedCardRequest {
            // The arguments are positional and must follow the write order. The last one reads the
            // flag first and reads the value only when the flag is nonzero, so a null id uses up
            // exactly one int.
            return AddTokenisedCardRequest(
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
         * Gives the framework an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<AddTokenisedCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
