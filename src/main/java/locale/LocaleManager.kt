package locale

import java.util.Locale

/**
 * Stand-in for the app-locale library's AppLocale (dev.b3nedikt.app_locale, not served here): the
 * locale the user picked, else the system's, and the listeners told when it changes.
 */
object LocaleManager {
    fun interface OnLocaleChangedListener {
        fun onLocaleChanged()
    }

    var selectedLocale: Locale? = null
    var usesSystemLocale: Boolean = true
    var systemLocale: Locale = Locale.getDefault()
    val listeners: MutableList<OnLocaleChangedListener> = mutableListOf()
    /** The locales the app has texts for (from the config). */
    var supportedLocales: List<Locale> = listOf()
    /** The layout direction of the current locale (View.LAYOUT_DIRECTION_LTR / RTL). */
    var layoutDirection: Int = 0

    /** AppLocale's desiredLocale: a locale set here is used instead of the system's. */
    var desiredLocale: Locale?
        get() = selectedLocale
        set(value) { selectedLocale = value; usesSystemLocale = value == null }

    fun currentLocale(): Locale = if (usesSystemLocale) systemLocale else selectedLocale ?: systemLocale
}
