/*
 * Pairs creds with a contactId, both nullable, mutable and null by default.
 */
package com.welmeLor.data.model.requests.auth

data class AuthSignUpVerificationsData(
    var creds:String? = null,
    var contactId:String? = null
)
