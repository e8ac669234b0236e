/*
 * Models the country level of an address response: three strings and an optional
 * AdministrativeArea, which nests further levels. writeToParcel and CREATOR.createFromParcel walk
 * the same sequence: the three strings in declared order, then a 0/1 flag, then the area's fields
 * if the flag is 1. This flattens the whole chain under Country into one Parcel and rebuilds it
 * recursively.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class Country(
		@field:Expose
		@field:SerializedName("CountryName")
		var countryName: String? = null,
		@field:Expose
		@field:SerializedName("CountryNameCode")
		var countryNameCode: String? = null,
		@field:Expose
		@field:SerializedName("AddressLine")
		var AddressLine: String? = null,
		@field:Expose
		@field:SerializedName("AdministrativeArea")
		var administrativeArea: AdministrativeArea? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			writeString(countryName)
			writeString(countryNameCode)
			writeString(AddressLine)
			// Presence flag before the nested object
			with(administrativeArea) {
				when (this) {
					null -> writeInt(0)
					else -> {
						writeInt(1)
						writeToParcel(dest, flags)
					}
				}
			}
		}
	}

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<Country> {
			override fun createFromParcel(parcel: Parcel): Country = with(parcel) {
				kotlin.run { Country(
						countryName = readString(),
						countryNameCode = readString(),
						AddressLine = readString(),
						administrativeArea = when (readInt())
						{
							// A 0 flag leaves administrativeArea null and reads nothing further.
							0 -> null
							else -> AdministrativeArea.CREATOR.createFromParcel(parcel)
						}
				)
				}
			}

			override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
		}
	}
}
