/*
 * Carries the email address for a password restore request.
 */
package com.welmeLor.data.model.requests.profile.password

data class RestorePasswordRequest(
    val email: String
)
