package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias
import android.os.Parcel
import android.os.Parcelable

data
class Country(
		@field:ExposedField
		@field:FieldAlias("CountryName")
		var countryName: String? = null,
		@field:ExposedField
		@field:FieldAlias("CountryNameCode")
		var countryNameCode: String? = null,
		@field:ExposedField
		@field:FieldAlias("AddressLine")
		var AddressLine: String? = null,
		@field:ExposedField
		@field:FieldAlias("AdministrativeArea")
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
