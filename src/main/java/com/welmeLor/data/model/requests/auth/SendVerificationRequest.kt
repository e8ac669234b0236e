/*
 * Wraps one required, read-only contact_id in a data class.
 */
package com.welmeLor.data.model.requests.auth

data class SendVerificationRequest(val contact_id:String)
