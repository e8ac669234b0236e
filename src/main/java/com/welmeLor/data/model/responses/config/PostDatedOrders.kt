/*
 * Holds the post-dated order settings from a config response and moves them through a Parcel, with
 * writeToParcel and CREATOR using the same field order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostDatedOrders(
  @Expose @SerializedName("visible") val visible: Boolean?,
  @Expose @SerializedName("specific_date") val specific_date: String?,
  @Expose @SerializedName("minutesStep") val minutesStep: Int?,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // The nullable Boolean takes two ints: a presence flag, then 1 or 0. This way null, false and
    // true all survive the round trip.
    if (visible == null) writeInt(0) else {
      writeInt(1)
      writeInt(if (visible) 1 else 0)
    }
    writeString(specific_date)
    // minutesStep uses the same flag-then-value form as the Boolean above.
    if (minutesStep == null) writeInt(0) else {
      writeInt(1)
      writeInt(minutesStep)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PostDatedOrders> = object : Parcelable.Creator<PostDatedOrders> {
      override fun createFromParcel(source: Parcel): PostDatedOrders = with(source) {
        PostDatedOrders(
          if (readInt() == 0) null else readInt() != 0,
          readString(),
          if (readInt() == 0) null else readInt(),
        )
      }

      override fun newArray(size: Int): Array<PostDatedOrders?> = arrayOfNulls(size)
    }
  }
}
