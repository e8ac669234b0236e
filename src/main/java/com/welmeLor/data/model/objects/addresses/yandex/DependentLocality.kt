/*
 * Holds one optional locality name from JSON and carries it through a Parcel as a single string.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class DependentLocality(
		@field:Expose
		@field:SerializedName("DependentLocalityName")
		var dependentLocalityName: String? = null
) : Parcelable
{
	override fun toString(): String
		= "DependentLocality(dependentLocalityName=$dependentLocalityName)"

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			// The parcel holds only this string, so createFromParcel reads exactly one value. A
			// null name is written and read back as null.
			writeString(dependentLocalityName)
		}
	}

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<DependentLocality> {
			override fun createFromParcel(parcel: Parcel): DependentLocality = with(parcel) {
				kotlin.run { DependentLocality(
						dependentLocalityName = readString()
				)
				}
			}

			// Returns an all-null array of the requested size for the Parcelable framework to
			// fill.
			override fun newArray(size: Int): Array<DependentLocality?> = arrayOfNulls(size)
		}
	}
}
