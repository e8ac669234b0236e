/*
 * Parcelable pair of flags saying whether an address field is shown and whether it must be filled
 * in. Gson maps the JSON keys onto the fields, and the parcel form stores the two flags as ints in
 * a fixed order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressField(
    @field:Expose @field:SerializedName("visible") val visible: Boolean,
    @field:Expose @field:SerializedName("mandatory") val mandatory: Boolean
) : Parcelable {

    /**
     * Is true only when both flags are set. For example, (true, false) gives false, and (true,
     * true) gives true.
     */
    val hasError: Boolean get() {
        return visible && mandatory
    }

    /**
     * Writes visible first, then mandatory, each as 1 or 0. createFromParcel reads them back in
     * the same order, so the two must stay in sync.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (visible) 1 else 0)
        dest.writeInt(if (mandatory) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<AddressField> {
        override fun createFromParcel(parcel: Parcel): AddressField {
            // Arguments are evaluated left to right, so the first int read becomes visible and the
            // second becomes mandatory; any nonzero value counts as true.
            return AddressField(parcel.readInt() != 0, parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<AddressField?> = arrayOfNulls(size)
    }
}
