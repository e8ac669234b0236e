/*
 * Holds one address from a JSON response and passes it between Android components as a Parcelable.
 * It carries country and postal codes, a formatted line and a list of components. Gson maps the
 * JSON keys given in SerializedName, including the capitalised "Components". writeToParcel and
 * CREATOR.createFromParcel must follow one order: the three strings, then the component list.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class Address(
		@field:Expose
		@field:SerializedName("country_code")
		var country_code: String? = null,
		@field:Expose
		@field:SerializedName("postal_code")
		var postal_code: String? = null,
		@field:Expose
		@field:SerializedName("formatted")
		var formatted: String? = null,
		@field:Expose
		@field:SerializedName("Components")
		var components: List<Component?> = ArrayList()
) : Parcelable
{
	override fun toString(): String
		= "Address(country_code=$country_code, postal_code=$postal_code, formatted=$formatted, components=$components)"

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			writeString(country_code)
			writeString(postal_code)
			writeString(formatted)
			// Element count, then a presence flag before each element
			with(components) {
				// The count is read back first and serves as both the list capacity and the loop
				// count. For [c, null] the parcel gets 2, then 1 and c's two strings, then 0.
				writeInt(size)
				forEach { when (it) {
					null -> writeInt(0)
					else -> {
						writeInt(1)
						it.writeToParcel(dest, flags)
					}
				} }
			}
		}
	}

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<Address> {
			override fun createFromParcel(parcel: Parcel): Address = with(parcel) {
				kotlin.run { Address(
						country_code = readString(),
						postal_code = readString(),
						formatted = readString(),
						components = with(parcel.readInt()) {
							ArrayList<Component?>(this).also { list ->
								repeat(this) { list.add(when (readInt())
								{
									// A 0 flag restores a null entry, so nulls keep their position
									// in the list.
									0 -> null
									else -> Component.CREATOR.createFromParcel(parcel)
								})
								}
							}
						}
				)
				}
			}

			override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
		}
	}
}
