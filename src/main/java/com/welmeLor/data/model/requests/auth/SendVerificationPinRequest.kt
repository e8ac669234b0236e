/*
 * All three fields are required; contact_id is read-only, while token and type stay mutable.
 */
package com.welmeLor.data.model.requests.auth

data class SendVerificationPinRequest(val contact_id:String , var token :String , var type:String)
