/*
 * Holds a country's code, name, emoji and icon, all nullable with non-null defaults.
 */
package com.welmeLor.data.model.objects.countryCode

data class CountryCode(
    var country: String? = "",
    var code: String? = "",
    var name: String? = "",
    var emoji: String? = "",
    var icon: Int? = -1
)
