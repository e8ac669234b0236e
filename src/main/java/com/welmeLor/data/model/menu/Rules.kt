/*
 * Wraps the checkout rules whose first entry Menu.hasRules checks.
 */
package com.welmeLor.data.model.menu

data class Rules(
    val checkout_rules: List<CheckoutRules>?
)
