/*
 * Holds a guest user's contact, company and address data plus three nullable verification flags,
 * built either empty or from a GuestUserRequest. The derived properties read send_token and
 * verification_sms to tell which verification route applies. clearVerificationStatus nulls all
 * three flags, and copyGuest pulls the ids, the warning and the flags from another Guest into this
 * one.
 */
package com.welmeLor.data.model.objects.user

import com.welmeLor.data.model.objects.aggregator.Aggregator
import com.welmeLor.data.model.requests.profile.address.SaveAddressRequest
import com.welmeLor.data.model.requests.user.GuestUserRequest
import com.welmeLor.data.model.responses._base.BaseResponse

data class Guest constructor(
    var contact_id: Int? = null,
    var address_id: Int? = null,
    var warning : String? = null,
    var f_name: String? = null,
    var l_name: String? = null,
    var username: String? = " ",
    var email: String? = null,
    var mobile: String? = null,
    var company_name: String? = null,
    var tax_dept: String? = null,
    var vat_number : String? = null,
    var profession : String? = null,
    var address: SaveAddressRequest? = null,
    val aggregators: List<Aggregator>? = arrayListOf(),
    var double_optin_sent: Boolean? = false,
    var send_token: Boolean? = null,
    var verification_sms: Boolean? = null,
) : BaseResponse() {

    enum class Type (val type: String) {
        EMAIL("email"),
        SMS("sms")
    }

    /**
     * Takes every field from the request except the ids, warning and aggregators, which keep their
     * defaults.
     */
    constructor(guestUserRequest: GuestUserRequest) : this() {
        f_name = guestUserRequest.f_name
        l_name = guestUserRequest.l_name
        username = " "
        email = guestUserRequest.email
        mobile = guestUserRequest.mobile
        company_name = guestUserRequest.company_name
        tax_dept = guestUserRequest.tax_dept
        vat_number = guestUserRequest.vat_number
        profession = guestUserRequest.profession
        address = guestUserRequest.address
        double_optin_sent = guestUserRequest.double_optin_sent
        send_token = guestUserRequest.send_token
        verification_sms = guestUserRequest.verification_sms
    }

    fun clearVerificationStatus() {
        double_optin_sent = null
        send_token = null
        verification_sms = null
    }

    fun exists(): Boolean {
        // Any non-null contact_id counts, including 0.
        contact_id?.let {return true} ?: return false
    }

    // Both flags explicitly false: a verification link was sent by email
    val hasVerificationLinkInEmail: Boolean
        get() = send_token == false && verification_sms == false

    /**
     * verification_sms may be false or null; for example (true, null) gives true.
     */
    val hasVerificationCodeInEmail: Boolean
        get() = send_token == true && verification_sms != true

    /**
     * For example (null, true) and (false, true) both give true.
     */
    val hasVerificationCodeInSms: Boolean
        get() = send_token != true && verification_sms == true

    /**
     * True once either flag holds any value, so it is false after clearVerificationStatus.
     */
    val hasVerificationCode: Boolean
        get() = send_token != null || verification_sms != null
}

/**
 * Mutates and returns the receiver, keeping its own name, contact and address fields.
 */
fun Guest.copyGuest(guest: Guest): Guest {
    contact_id = guest.contact_id
    address_id = guest.address_id
    warning = guest.warning
    double_optin_sent = guest.double_optin_sent
    send_token = guest.send_token
    verification_sms = guest.verification_sms
    return this
}
