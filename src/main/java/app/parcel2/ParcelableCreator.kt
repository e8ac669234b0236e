/*
 * Recreates objects from a Parcel, with the type given at construction choosing the class. Types 0
 * to 5 hand the parcel to that class's own constructor. Any other type builds a v7.b_2 and fills
 * it field by field. newArray follows the same choice, so arrays match the created class.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import v2.a_2
import v2.b_2
import v2.c_2
import v3.l_2
import java.util.Locale

class ParcelableCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> ProfileResultStateUpdate(parcel)
            1 -> ParcelState(parcel)
            2 -> a_2(parcel)
            3 -> b_2(parcel)
            4 -> c_2(parcel)
            5 -> l_2(parcel)
            else -> {
                // Fields are read in a fixed order that must match the order they were written. A
                // change in order or count shifts every later read onto the wrong value.
                val state = v7.b_2(0)
                // Defaults applied before the parcel values are read
                state.u = 255
                state.v = -2
                state.w = -2
                state.C = true
                state.r = parcel.readInt()
                // readSerializable can give null, so these fields take nullable values. A value of
                // another type throws ClassCastException at the cast.
                state.s = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Int?
                state.u = parcel.readInt()
                state.v = parcel.readInt()
                state.w = parcel.readInt()
                state.y = parcel.readString()
                state.z = parcel.readInt()
                state.B = parcel.readSerializable() as Int?
                state.D = parcel.readSerializable() as Int?
                state.E = parcel.readSerializable() as Int?
                state.F = parcel.readSerializable() as Int?
                state.G = parcel.readSerializable() as Int?
                state.H = parcel.readSerializable() as Int?
                state.I = parcel.readSerializable() as Int?
                state.C = parcel.readSerializable() as Boolean?
                state.x = parcel.readSerializable() as Locale?
                state
            }
        }
    }

    override fun newArray(size: Int): Array<out Any?> {
        // For example, type 3 gives an array of size nulls typed as b_2.
        return when (type) {
            0 -> arrayOfNulls<ProfileResultStateUpdate>(size)
            1 -> arrayOfNulls<ParcelState>(size)
            2 -> arrayOfNulls<a_2>(size)
            3 -> arrayOfNulls<b_2>(size)
            4 -> arrayOfNulls<c_2>(size)
            5 -> arrayOfNulls<l_2>(size)
            else -> arrayOfNulls<v7.b_2>(size)
        }
    }
}
