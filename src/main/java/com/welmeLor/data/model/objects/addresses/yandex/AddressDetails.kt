/*
 * Wraps the optional Country part of an address response so Gson can parse it and it can pass
 * through a Parcel. The parcel holds a 0/1 flag and, after a 1, the country's own fields. CREATOR
 * reads them back in that order.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class AddressDetails(
		@field:Expose
		@field:SerializedName("Country")
		var country: Country? = null
) : Parcelable
{
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			// Presence flag before the nested object
			with(country) {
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
		val CREATOR = object : Parcelable.Creator<AddressDetails> {
			override fun createFromParcel(parcel: Parcel): AddressDetails = with(parcel) {
				kotlin.run { AddressDetails(
						country = when (readInt())
						{
							// Any nonzero flag counts as present, not just 1.
							0 -> null
							else -> Country.CREATOR.createFromParcel(parcel)
						}
				)
				}
			}

			override fun newArray(size: Int): Array<AddressDetails?> = arrayOfNulls(size)
		}
	}
}
