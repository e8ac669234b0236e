/*
 * Holds password rules from a config response and checks a password against them. It moves through
 * a Parcel with a presence flag before each nullable length, and writeToParcel and CREATOR must
 * keep the same order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class PasswordValidation(
  @Expose @SerializedName("max_length") val maxLength: Int?,
  @Expose @SerializedName("min_length") val minLength: Int?,
  @Expose @SerializedName("regex") val regex: String? = null,
) : Parcelable {

  fun isValid(password: String): Boolean {

    // Without any configured limits or regex, fall back to the default password rule
    val regexStr = regex?.let { it.removeSurrounding("/") }
    // Only a regex wrapped as /.../ loses its slashes, so "/^[a-z]+$/" becomes "^[a-z]+$". The
    // default rule below needs 8 or more non-space characters, including a digit, a lower-case and
    // an upper-case letter and one of the listed symbols.
    if (minLength == null && maxLength == null && regexStr.isNullOrEmpty()) {
      return password.isNotEmpty() &&
        Pattern.matches(
          "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@?#$%^&+!=])(?=\\S+$).{8,}\$",
          password,
        )
    }

    val minLength = minLength ?: 1
    // Unlike MobileValidation, containsMatchIn accepts a match anywhere in the password unless the
    // regex has its own anchors.
    val matchesRegex = regexStr.isNullOrEmpty() || Regex(regexStr).containsMatchIn(password)
    // With a maximum, the length must fall in minLength..max, so 6..12 rejects 13 characters.
    // Without one, only the lower bound applies, and it is 1 by default.
    maxLength?.let {
      return matchesRegex && (minLength..it).contains(password.length)
    }
    return matchesRegex && password.length >= minLength
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    if (maxLength == null) writeInt(0) else {
      writeInt(1)
      writeInt(maxLength)
    }
    if (minLength == null) writeInt(0) else {
      writeInt(1)
      writeInt(minLength)
    }
    writeString(regex)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PasswordValidation> = object : Parcelable.Creator<PasswordValidation> {
      override fun createFromParcel(source: Parcel): PasswordValidation = with(source) {
        PasswordValidation(
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readInt(),
          readString(),
        )
      }

      override fun newArray(size: Int): Array<PasswordValidation?> = arrayOfNulls(size)
    }
  }
}
