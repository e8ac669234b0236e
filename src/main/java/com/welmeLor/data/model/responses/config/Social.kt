/*
 * Holds one social link entry from a config response, with title, url and image written to and
 * read from a Parcel in that order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Social(
  @Expose @SerializedName("title") val title: String,
  @Expose @SerializedName("url") val url: String,
  @Expose @SerializedName("image") val image: String,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(title)
    writeString(url)
    writeString(image)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Social> = object : Parcelable.Creator<Social> {
      // Each string read falls back to empty when the parcel holds null, which keeps the non-null
      // fields valid.
      override fun createFromParcel(source: Parcel): Social = with(source) {
        Social(
          readString().orEmpty(),
          readString().orEmpty(),
          readString().orEmpty(),
        )
      }

      override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
    }
  }
}
