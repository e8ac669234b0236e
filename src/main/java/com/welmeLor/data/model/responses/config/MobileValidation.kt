/*
 * Holds phone-number rules from a config response and moves them between Android components as a
 * Parcelable. placeholderMask builds an input mask from prefix and the group sizes in pattern, and
 * hasMask is true only when that mask is not empty. isValid checks the length and, if one is set,
 * the regex. The parcel carries no field names, so writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.welmeLor.data.model.responses.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class MobileValidation(
  @Expose @SerializedName("max_length") val maxLength: Int?,
  @Expose @SerializedName("min_length") val minLength: Int?,
  @Expose @SerializedName("prefix") val prefix: String?,
  @Expose @SerializedName("pattern") val pattern: List<Int>?,
  @Expose @SerializedName("mobile_regex") val mobileRegex: String? = null,
) : Parcelable {

  constructor() : this(null, null, null, null, null)

  val hasMask: Boolean
    get() = placeholderMask.isNotEmpty()

  val placeholderMask: String
    get() {
      // The first group size already counts the prefix, so only the remainder gets underscores.
      // For example, prefix "+7" with pattern [5, 3, 2] gives "+7___-___-__". A prefix longer than
      // the first group adds no underscores, since repeat runs zero times for a negative count.
      var placeholder = prefix ?: ""
      pattern?.forEachIndexed { index, value ->
        // Appends the given number of '_' placeholders
        fun addDelimiter(repeatCount: Int) {
          repeat(repeatCount) {
            placeholder += '_'
          }
        }

        if (index == 0) {
          if (placeholder.isEmpty()) {
            addDelimiter(value)
          } else {
            addDelimiter(value - placeholder.length)
          }
          placeholder += '-'
        } else {
          addDelimiter(value)

          // Add a dash (-) after every group except the last one
          if (index != pattern.lastIndex) {
            placeholder += '-'
          }
        }
      }
      return placeholder
    }

  fun isValid(phoneNumber: String): Boolean {
    // Missing limits default to exactly 10 characters, so with no limits set a 9- or 11-character
    // number fails.
    val maxLength = maxLength ?: 10
    val minLength = minLength ?: 10
    // A null or empty mobileRegex skips the pattern check. Otherwise Pattern.matches needs the
    // whole number to match, not just part of it.
    return phoneNumber.length in minLength..maxLength &&
      (mobileRegex.isNullOrEmpty() || Pattern.matches(mobileRegex, phoneNumber))
  }

  fun isValidRegex(phoneNumber: String): Boolean {
    return Pattern.matches(mobileRegex ?: "", phoneNumber)
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // Each nullable Int is written as a 1/0 presence flag, followed by the value only when it is
    // present. The list also writes its size before its elements.
    if (maxLength == null) writeInt(0) else {
      writeInt(1)
      writeInt(maxLength)
    }
    if (minLength == null) writeInt(0) else {
      writeInt(1)
      writeInt(minLength)
    }
    writeString(prefix)
    if (pattern == null) writeInt(0) else {
      writeInt(1)
      writeInt(pattern.size)
      pattern.forEach { writeInt(it) }
    }
    writeString(mobileRegex)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MobileValidation> = object : Parcelable.Creator<MobileValidation> {
      override fun createFromParcel(source: Parcel): MobileValidation = with(source) {
        MobileValidation(
          if (readInt() == 0) null else readInt(),
          if (readInt() == 0) null else readInt(),
          readString(),
          if (readInt() == 0) null else
            MutableList(readInt()) {
              readInt()
            },
          readString(),
        )
      }

      override fun newArray(size: Int): Array<MobileValidation?> = arrayOfNulls(size)
    }
  }
}
