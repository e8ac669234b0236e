/*
 * Carries four required strings as a Parcelable, written and read in the order script, context,
 * config, type.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable

data class SbisData2 (
        val script: String,
        val context: String,
        val config: String,
        val type: String
) : Parcelable {
    /**
     * Each read uses !! because writeToParcel only writes non-null properties. Because all four
     * fields are strings, reordering either side swaps values silently.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(script)
        parcel.writeString(context)
        parcel.writeString(config)
        parcel.writeString(type)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SbisData(script=$script, context=$context, config=$config, type=$type)"
    }


    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it as the class's
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<SbisData2> {
        override fun createFromParcel(parcel: Parcel): SbisData2 {
            return SbisData2(parcel)
        }

        override fun newArray(size: Int): Array<SbisData2?> {
            return arrayOfNulls(size)
        }

    }


}
