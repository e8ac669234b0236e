package app.localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.text.PluralRules
import i18n.LocaleRegistry
import i18n.PluralCategory
import translation.TranslationSource
import java.util.Locale

/**
 * Looks texts up by resource entry name. Null means no translation was found for the resolved
 * locale.
 */
internal class LocalizedResources(
    private val context: Context,
    private val baseResources: Resources,
    private val settings: TranslationSource,
) {
    private var currentResources: Resources = baseResources

    // Looks up translated texts for the provider's locale; when a locale has texts but not the
    // requested one, it falls back to the language-only form of that locale

    fun resolveLocale(): Locale? {
        val localeProvider = LocaleRegistry.provider

        val currentLocale = localeProvider.getLocale()
        val supportedLocales = settings.locales

        // Exact match wins. Otherwise the first supported locale with the same language is used,
        // in list order.
        if (currentLocale in supportedLocales) {
            // Current locale is supported
            return currentLocale
        } else {
            // Current locale is not supported, try language-only
            supportedLocales.firstOrNull { it.language == currentLocale.language }?.let {
                return it
            }
        }

        return null
    }

    fun getQuantityText(
        resId: Int,
        quantity: Int,
    ): CharSequence? {
        var localeToResolve = resolveLocale() ?: return null
        val name = baseResources.getResourceEntryName(resId)

        // "== false" falls back only when a table exists but lacks the name. A locale with no
        // table stays and yields null.
        if (settings.quantityStrings[localeToResolve]?.containsKey(name) == false) {
            localeToResolve = LocaleUtils.toLanguageOnly(localeToResolve) ?: return null
        }

        return (settings.quantityStrings[localeToResolve]?.get(name) as Map<PluralCategory, CharSequence>?)?.let {
            // ICU picks the category, e.g. English 1 gives "one". Uppercasing with Locale.ROOT
            // matches the enum name under any default locale.
            val category = PluralRules.forLocale(localeToResolve).select(quantity.toDouble())
            return it[PluralCategory.valueOf(category.uppercase(Locale.ROOT))]
        }
    }

    fun getTextArray(resId: Int): Array<CharSequence>? {
        var localeToResolve = resolveLocale() ?: return null
        val name = baseResources.getResourceEntryName(resId)

        if (settings.stringArrays[localeToResolve]?.containsKey(name) == false) {
            localeToResolve = LocaleUtils.toLanguageOnly(localeToResolve) ?: return null
        }

        return settings.stringArrays[localeToResolve]?.get(name) as Array<CharSequence>?
    }

    /**
     * Ids without an entry name use the registered fallback name. If there is none, the original
     * exception is rethrown.
     */
    fun getText(resId: Int): CharSequence? {
        try {
            return getTextByName(baseResources.getResourceEntryName(resId))
        } catch (e: Resources.NotFoundException) {
            // Fall back to the name registered for this id
            return getTextByName(
                LocaleRegistry.resourceFallbacks[resId]
                    ?: throw e,
            )
        }
    }

    fun getTextByName(name: String): CharSequence? {
        var localeToResolve = resolveLocale() ?: return null

        if (settings.strings[localeToResolve]?.containsKey(name) == false) {
            localeToResolve = LocaleUtils.toLanguageOnly(localeToResolve) ?: return null
        }

        return settings.strings[localeToResolve]?.get(name) as CharSequence?
    }

    /**
     * Rebuilds [currentResources] for the provider's locale.
     * Nothing is done when the provider reports itself as available.
     */
    fun updateConfiguration() {
        if (LocaleRegistry.provider.isAvailable()) {
            // We don't need to update
            return
        }

        val config = Configuration(baseResources.configuration).apply {
            setLocale(LocaleRegistry.provider.getLocale())
        }

        currentResources = context.createConfigurationContext(config).resources
    }

}
