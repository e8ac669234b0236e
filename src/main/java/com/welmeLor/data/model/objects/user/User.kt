/*
 * Holds a user profile as returned in a response, with account, company, contact, consent and
 * counter fields, all nullable. Helper methods read these fields and return non-null strings or
 * booleans, applying fallbacks for missing values.
 */
package com.welmeLor.data.model.objects.user

import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.objects.gdpr.Gdpr
import com.welmeLor.data.model.responses._base.BaseResponse

data class User(
    val id: Int?,
    val f_name: String?,
    val l_name: String?,
    val lp: Int?,
    val dob: String?,
    val username: String?,
    val profession: String?,
    val company_name: String?,
    val tax_dept: String?,
    val vat_number: String?,
    val company_street: String?,
    val company_street_number: String?,
    val company_postcode: String?,
    val company_city: String?,
    val lang: String?,
    val social: Int?,
    val guest: Int?,
    val approved: Int?,
    val email: String?,
    val membership_no: String?,
    val mobile: String?,
    val phone: String?,
    val gdpr: List<Gdpr>?,
    var addresses: List<Address>?,
    val birthday: String?,
    val city: String?,
    var couponsSize: Int?,
    var openOrders: Int?,
    var orders: Int?,
    var myConfirmedReservation: Int?,
    var myFavProducts: Int?,
    var myFavOrders: Int?,
    var myCards: Int?,

    var login_type : String?,
    var mobile_details : List<OtpMobileDetails>? ,
    var country_id : String? = null) : BaseResponse() {

    /**
     * Builds an empty profile in which id starts at -1 and nearly every other field is null.
     */
    constructor() : this(
        -1,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        ArrayList())

    /**
     * Sets addresses only after the no-argument constructor has filled in the defaults.
     */
    constructor(addresses: List<Address>) : this() {
        this.addresses = addresses
    }

    /**
     * Returns true only if birthday and city are non-empty and at least one gdpr entry has type
     * "autoclub" with value true; a null or empty gdpr list gives false.
     */
    fun getHasAutoClubRegistered():Boolean{
        var cGdpr = if (this@User.gdpr.isNullOrEmpty()) null else this@User.gdpr
        if (!cGdpr.isNullOrEmpty()) {
            for (i in cGdpr) {
                if (i.type == "autoclub" &&
                    !this@User.birthday.isNullOrEmpty() && !this@User.city.isNullOrEmpty() && i.value == true) {
                    return true
                }
            }
        }
        return false
    }

    fun getOtpMobileDetails() : OtpMobileDetails?{
        // Returns the first entry, or null when mobile_details is null or empty.
        return this@User.mobile_details?.takeIf { it.isNotEmpty() }?.get(0)
    }

    fun getUserEmail(): String {
        return email ?: ""
    }

    fun getUserFullName(): String {
        // The space is added only when f_name is present, so f_name "Ann" with a null l_name gives
        // "Ann ", while a null f_name with l_name "Lee" gives "Lee".
        return (f_name?.plus(" ") ?: "") + (l_name ?: "")
    }

    fun getUserMobile(prefix: String): String {
        // Falls back to the caller's prefix when mobile is null.
        return mobile ?: "$prefix"
    }

    fun getUserPhone(): String {
        // Prefers mobile, then phone, then an empty string.
        return mobile ?: phone ?: ""
    }

    fun isEmailType():Boolean{
        // The match is case-sensitive, so "Email" does not count, and a null login_type gives
        // false.
        return login_type.equals("email", ignoreCase = false)
    }

    fun isMobileType() : Boolean{
        return login_type.equals("mobile", ignoreCase = false)
    }

    enum class AddressType(val title: String) {
        HOME("personal"), WORK("business");
    }
}
