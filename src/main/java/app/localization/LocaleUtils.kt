/*
 * Returns a language-only copy of a locale with a country, otherwise null.
 */
package app.localization

import java.util.Locale

internal object LocaleUtils {
    fun toLanguageOnly(locale: Locale): Locale? {
        if (locale.country.isNotEmpty()) {
            return Locale(locale.language)
        }
        return null
    }
}
