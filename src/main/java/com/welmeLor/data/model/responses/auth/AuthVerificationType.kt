/*
 * Verification channels, each paired with its lowercase string type.
 */
package com.welmeLor.data.model.responses.auth

enum class AuthVerificationType(val type: String) {
    EMAIL("email"),
    SMS("sms"),
    LINK("link")
}
