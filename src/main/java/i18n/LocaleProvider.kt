package i18n

import java.util.Locale

/** Stand-in for Restring's LocaleProvider (dev.b3nedikt.restring is not served here). */
interface LocaleProvider {
    fun isAvailable(): Boolean
    fun getLocale(): Locale
}
