package i18n

import locale.LocaleManager
import java.util.Locale

/**
 * Stand-in for Restring's app-locale provider (AppLocaleLocaleProvider; dev.b3nedikt.restring is
 * not served): the app's chosen locale, as locale.LocaleManager keeps it.
 */
object AppLocaleProvider : LocaleProvider {
    override fun isAvailable(): Boolean = true
    override fun getLocale(): Locale = LocaleManager.currentLocale()
}
