/*
 * Describes a spec with four optional strings, with the JSON key img mapped to image, and parcels
 * them by hand. Creator reads the strings back in the order writeToParcel writes them (id, title,
 * image, stock) and passes them to the constructor by position, so reordering either side swaps
 * values.
 */
package com.welmeLor.data.model.objects.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Spec(
    @SerializedName("id")
    val id:String?=null,
    @SerializedName("title")
    val title:String?=null,
    @SerializedName("img")
    val image:String?=null,
    @SerializedName("stock")
    val stock:String?=null
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(stock)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Spec> {
        override fun createFromParcel(parcel: Parcel): Spec {
            return Spec(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Spec?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spec> = Creator()
    }

}
