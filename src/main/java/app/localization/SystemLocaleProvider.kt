package app.localization

import i18n.LocaleProvider
import java.util.Locale

internal object SystemLocaleProvider : LocaleProvider {
    init {
        // Reads the default locale once when the provider is loaded
        Locale.getDefault()
    }

    override fun isAvailable() = true

    /**
     * Read on every call, so later changes to the default locale are seen.
     */
    override fun getLocale(): Locale {
        return Locale.getDefault()
    }
}
