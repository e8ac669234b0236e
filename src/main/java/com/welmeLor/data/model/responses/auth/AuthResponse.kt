/*
 * Auth response that adds contact and verification flags to the inherited token fields.
 */
package com.welmeLor.data.model.responses.auth

data class AuthResponse(
    val id: String? = "",
    val action: String? = "",
    val contact_id: String?,
    val double_optin_sent: Boolean? = false,
    var send_token: Boolean?,
    var verification_sms: Boolean? = false,
    var timer: Int? = 0,
    var username: String? = "",
    var exist: Boolean? = false
) : AuthToken() {
    /**
     * If send_token and verification_sms are both true, or both unset, neither this check nor the
     * SMS check matches.
     */
    val hasVerificationCodeInEmail get() = send_token == true && verification_sms != true
    val hasVerificationCodeInSms get() = send_token != true && verification_sms == true
    /**
     * True only when success is false and action equals APPROVE_CUSTOMER.
     */
    val mustCustomerValidated get() = action != null && !success && action == "APPROVE_CUSTOMER"
}
