/*
 * Carries only the integer id of the address to remove.
 */
package com.welmeLor.data.model.requests.profile.address

data class RemoveAddressRequest (
    val id: Int
)
