/*
 * Holds the recommendation settings from a config response and moves them through a Parcel in the
 * order type, home, menu.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Recommendations(
  @Expose @SerializedName("type") val type: String,
  @Expose @SerializedName("home") val home: Boolean,
  @Expose @SerializedName("menu") val menu: Boolean,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(type)
      // Booleans are written as 1 or 0, and on reading any non-zero int counts as true.
      writeInt(if (home) 1 else 0)
      writeInt(if (menu) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Recommendations> = object : Parcelable.Creator<Recommendations> {
      // A null string read from the parcel becomes empty, which keeps the type field non-null.
      override fun createFromParcel(source: Parcel): Recommendations = with(source) {
        Recommendations(
          readString().orEmpty(),
          readInt() != 0,
          readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<Recommendations?> = arrayOfNulls(size)
    }
  }
}
