/*
 * Carries sign-in fields; register and delete are nullable Booleans, so either can stay unset.
 */
package com.welmeLor.data.model.requests.auth

data class OtpSignInRequest(
    var type: String? = null,
    var username: String? = null,
    var country_id: String? = null,
    var token: String? = null,
    var register: Boolean? = null,
    var delete: Boolean? = null
)
