/*
 * Carries the id of the gift to redeem, empty by default.
 */
package com.welmeLor.data.model.responses.rewards

data class RedeemRequest(
    val gift_id: String = ""
)
