/*
 * Sign-in providers, each paired with its string type; NONE maps to custom.
 */
package com.welmeLor.data.model.responses.auth

enum class AuthSocialType(val type: String) {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    EMAIL("email"),
    NONE("custom")
}
