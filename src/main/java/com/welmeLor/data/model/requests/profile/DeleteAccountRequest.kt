/*
 * Carries one nullable password string that must be passed explicitly.
 */
package com.welmeLor.data.model.requests.profile

data class DeleteAccountRequest(val password: String?)
