/*
 * Holds one typed part of an address, a kind and a name, taken from JSON and copied through a
 * Parcel as two strings.
 */
package com.welmeLor.data.model.objects.addresses.yandex

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data
class Component(
		@field:Expose
		@field:SerializedName("kind")
		var kind: String? = null,
		@field:Expose
		@field:SerializedName("name")
		var name: String? = null
) : Parcelable
{
	override fun toString(): String
		= "Component(kind=$kind, name=$name)"

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int)
	{
		with(dest) {
			// Kind is written before name, the same order createFromParcel reads them. Address
			// writes these two strings right after its own presence flag.
			writeString(kind)
			writeString(name)
		}
	}

	companion object
	{
		@JvmField
		val CREATOR = object : Parcelable.Creator<Component> {
			override fun createFromParcel(parcel: Parcel): Component = with(parcel) {
				kotlin.run { Component(
						kind = readString(),
						name = readString()
				)
				}
			}

			override fun newArray(size: Int): Array<Component?> = arrayOfNulls(size)
		}
	}
}
