/*
 * Models one level of the address hierarchy: a name plus an optional SubAdministrativeArea. The
 * parcel holds the name string, then a presence flag, then the sub-area's fields when the flag is
 * nonzero. createFromParcel reads in the same order and hands the nested part to
 * SubAdministrativeArea.CREATOR.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class AdministrativeArea(
		@field:Expose
		@field:SerializedName("AdministrativeAreaName")
		var administrativeAreaName: String? = null,
		@field:Expose
		@field:SerializedName("SubAdministrativeArea")
		var subAdministrativeArea: SubAdministrativeArea? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			// The name must come before the flag because createFromParcel reads the string first.
			// Swapping them would misread every later value.
			writeString(administrativeAreaName)
			// Presence flag before the nested object
			with(subAdministrativeArea) {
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
		val CREATOR = object : Parcelable.Creator<AdministrativeArea> {
			override fun createFromParcel(parcel: Parcel): AdministrativeArea = with(parcel) {
				kotlin.run { AdministrativeArea(
						administrativeAreaName = readString(),
						subAdministrativeArea = when (readInt())
						{
							0 -> null
							else -> SubAdministrativeArea.CREATOR.createFromParcel(parcel)
						}
				)
				}
			}

			override fun newArray(size: Int): Array<AdministrativeArea?> = arrayOfNulls(size)
		}
	}
}
