package com.welmeLor.util

import java.text.Normalizer
import java.util.Locale

/**
 * The text without its accents (diacritics), so "Café" reads as "Cafe" when searching.
 */
fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

/**
 * A price with the currency symbol before it, or after it when isCurrencyAfter (the config's
 * currency position), with no space between, as the order totals show it: "$12.50", "12.50€".
 * Two decimals unless the flavor shows prices without decimals; a null symbol shows none.
 */
fun Double.formatPrice(currency: String?, isCurrencyAfter: Boolean): String {
    val amount = String.format(Locale.US, if (FlavorUtils.hasDecimalOnPrice) "%.2f" else "%.0f", this)
    return if (isCurrencyAfter) amount + currency.orEmpty() else currency.orEmpty() + amount
}
