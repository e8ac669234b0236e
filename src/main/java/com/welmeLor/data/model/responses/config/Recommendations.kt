package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

data class Recommendations(
  @ExposedField @FieldAlias("type") val type: String,
  @ExposedField @FieldAlias("home") val home: Boolean,
  @ExposedField @FieldAlias("menu") val menu: Boolean,
) : Parcelable {
  override fun describeContents() = 0

  /**
   * The booleans are written as 1 or 0 after type. createFromParcel treats any non-zero value as
   * true and must read in this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(type)
      writeInt(if (home) 1 else 0)
      writeInt(if (menu) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Recommendations> = object : Parcelable.Creator<Recommendations> {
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
