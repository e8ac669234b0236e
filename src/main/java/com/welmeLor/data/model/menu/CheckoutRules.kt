package com.welmeLor.data.model.menu

/**
 * Wraps a single nullable spec_id string, which stays null when not supplied.
 */
data class CheckoutRules(
    val spec_id: String?
)
