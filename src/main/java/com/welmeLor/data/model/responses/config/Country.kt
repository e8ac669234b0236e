/*
 * Holds one country's phone input rules as read from JSON, plus per-contact fields (phone, email,
 * token, timer, username) that start empty and are set later through their var properties. The
 * phonePattern string is parsed into chunk sizes by patternsAsList, which feeds placeholderMask
 * and hasMask. The length checks add the prefix length to the user's input and fall back to 10
 * when a bound is missing. type picks "1" or "2" depending on whether phone is set, and equals and
 * hashCode cover every constructor property.
 */
package com.welmeLor.data.model.responses.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val id: Int?,
    val code: String?,
    @Expose
    @SerializedName("phone_prefix")
    var phonePrefix: String?,
    @Expose
    @SerializedName("phone_pattern")
    val phonePattern: String?,
    @Expose
    @SerializedName("phone_regex")
    val phoneRegex: String?,
    @Expose
    @SerializedName("phone_min_length")
    val phoneMinLength: Int?,
    @Expose
    @SerializedName("phone_max_length")
    val phoneMaxLength: Int?,
    var contactId: String?,
    val default: Int?,
    var phone: String? = null,
    var email: String? = null,
    var token: String? = null,
    var timer: Int? = -1,
    var username: String? = "",
    var couldDeleteCustomer: Boolean? = false,
) : Parcelable {

    /**
     * Passes null for the nine parameters that have no default, so the remaining fields keep their
     * declared defaults.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)

    /**
     * Transform phonePattern into List<Integer>
     *
     * @return list of the numeric pattern for phone number input
     */
    val patternsAsList: List<Int>
        get() {
            // Concatenates the pattern's characters into a new string; a null pattern leaves it
            // empty, so the result is an empty list.
            var inputString = ""
            phonePattern?.forEach {
                inputString += it
            }

            // Once brackets and commas are stripped, each remaining character becomes one number,
            // so "[3,4,3]" yields [3, 4, 3]; "12" would yield 1 and 2, and any other character,
            // such as a space, makes digitToInt throw.
            return inputString.replace("[", "")
                .replace(",", "")
                .replace("]", "")
                .map {
                    it.digitToInt()
                }
                .toList()
        }

    /**
     * Transforms the phonePattern into a placeholderMask,
     * e.g. [3,4,3] becomes ___-____-___
     * chunks are separated by a '-'
     *
     * @return String used as placeholder in phone input
     */
    val placeholderMask: String
        get() {
            var output = ""
            patternsAsList.forEachIndexed { index, chunkSize ->
                // Appends the given number of '_' placeholders to the mask
                fun addDelimiter(count: Int) {
                    repeat(count) {
                        output += '_'
                    }
                }

                // output is still empty at index 0, so the first chunk always gets its full size
                // and is always followed by '-'.
                if (index == 0) {
                    if (output.isEmpty())
                        addDelimiter(chunkSize)
                    else
                        addDelimiter(chunkSize - output.length)
                    output += '-'
                } else {
                    addDelimiter(chunkSize)
                    // Later chunks get a '-' only when they are not last, so [3,4,3] gives
                    // "___-____-___".
                    if (index != patternsAsList.lastIndex) output += '-'
                }
            }
            return output
        }

    val mobileMaxLength: Int
        get() = phoneMaxLength ?: 10

    /**
     * False only when the pattern is null or parses to an empty list.
     */
    val hasMask: Boolean
        get() = placeholderMask.isNotEmpty()

    val phoneType: String
        get() = "1"


    val emailType: String
        get() = "2"

    /**
     * Phone takes precedence: when both phone and email are set, type is "1" while isEmailType
     * still returns true.
     */
    val type: String
        get() = if (phone != null) {
            phoneType
        } else {
            emailType
        }

    fun isPhoneType(): Boolean {
        return phone != null
    }

    fun isEmailType(): Boolean {
        return email != null
    }


    /**  Boolean function to check if the mobile number is valid
     * according to the following criteria :
     *  1. minMobileLength <= userInput + countryPrefix <= maxMobileLength
     *  */
    fun isValid(phoneNumber: String): Boolean {
        // Both bounds default to 10 and the prefix counts toward them; with a 3-character prefix
        // and default bounds, only a 7-character number passes.
        val minLength = phoneMinLength ?: 10
        val maxLength = phoneMaxLength ?: 10
        val userInputLength: Int = phoneNumber.length + (phonePrefix?.length ?: 0)
        if (minLength <= userInputLength && userInputLength <= maxLength) {
            return true
        }
        return false
    }


    /**
     * Boolean function that returns true if the input exceeds the maxLength
     * according to the following criteria: input + countryPrefix > maxMobileLength */
    fun validateMaxMobileLength(input: String): Boolean {
        // With a max of 12 and a 3-character prefix, input longer than 9 characters returns true;
        // a missing max falls back to 10 through mobileMaxLength.
        return input.length > (mobileMaxLength - (phonePrefix?.length ?: 0))
    }
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Every constructor property is compared, including the mutable per-contact fields, so setting
     * phone, token or timer changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false
        if (id != other.id) return false
        if (code != other.code) return false
        if (phonePrefix != other.phonePrefix) return false
        if (phonePattern != other.phonePattern) return false
        if (phoneRegex != other.phoneRegex) return false
        if (phoneMinLength != other.phoneMinLength) return false
        if (phoneMaxLength != other.phoneMaxLength) return false
        if (contactId != other.contactId) return false
        if (default != other.default) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (token != other.token) return false
        if (timer != other.timer) return false
        if (username != other.username) return false
        if (couldDeleteCustomer != other.couldDeleteCustomer) return false
        return true
    }

    /**
     * Combines the same fields as equals, so equal objects hash alike; changing a var property
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (phonePrefix?.hashCode() ?: 0)
        result = 31 * result + (phonePattern?.hashCode() ?: 0)
        result = 31 * result + (phoneRegex?.hashCode() ?: 0)
        result = 31 * result + (phoneMinLength?.hashCode() ?: 0)
        result = 31 * result + (phoneMaxLength?.hashCode() ?: 0)
        result = 31 * result + (contactId?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (timer?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (couldDeleteCustomer?.hashCode() ?: 0)
        return result
    }

}
