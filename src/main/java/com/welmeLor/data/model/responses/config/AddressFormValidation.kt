/*
 * Holds the visible and mandatory rules for each of the ten address form fields, mapped from JSON
 * keys by Gson. When the class is parcelled, the ten AddressField values are written one after
 * another with no length prefix or tags. Reading them back depends entirely on their position, so
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * In each constructor default, every field is visible and mandatory except comments, which is
 * visible but optional.
 */
data class AddressFormValidation(
    @field:Expose @field:SerializedName("address_name") val addressName: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("street_name") val streetName: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("street_number") val streetNumber: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("municipality") val municipality: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("postal_code") val postalCode: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("area") val area: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("doorbell") val doorbell: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("floor") val floor: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("mobile") val mobile: AddressField = AddressField(true, true),
    @field:Expose @field:SerializedName("comments") val comments: AddressField = AddressField(true, false)
) : Parcelable {

    /**
     * Each AddressField writes two ints, so this writes 20 ints in declaration order. Inserting or
     * reordering a line here without the same change in createFromParcel would shift every later
     * field. For example, streetName would receive addressName's flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addressName.writeToParcel(parcel, flags)
        streetName.writeToParcel(parcel, flags)
        streetNumber.writeToParcel(parcel, flags)
        municipality.writeToParcel(parcel, flags)
        postalCode.writeToParcel(parcel, flags)
        area.writeToParcel(parcel, flags)
        doorbell.writeToParcel(parcel, flags)
        floor.writeToParcel(parcel, flags)
        mobile.writeToParcel(parcel, flags)
        comments.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressFormValidation> {
        override fun createFromParcel(parcel: Parcel): AddressFormValidation {
            // The arguments are positional and evaluated in order, so each createFromParcel call
            // consumes the next two ints. This matches the sequence written by writeToParcel.
            return AddressFormValidation(
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel),
                AddressField.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddressFormValidation?> = arrayOfNulls(size)
    }
}
