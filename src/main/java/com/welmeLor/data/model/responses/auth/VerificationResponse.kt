/*
 * Verification reply with a contact id and flags saying which channel got the code.
 */
package com.welmeLor.data.model.responses.auth

import com.welmeLor.data.model.responses._base.BaseResponse

data class VerificationResponse(
    var contact_id: String,
    val sms: Boolean?,
    val send_token: Boolean?,
) : BaseResponse() {
    /**
     * Unlike AuthResponse, each channel is checked alone, so both can be true at once.
     */
    val hasVerificationCodeInEmail get() = send_token == true
    val hasVerificationCodeInSms get() = sms == true
}
