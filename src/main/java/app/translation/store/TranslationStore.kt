/*
 * Serves texts, plurals and arrays from a StoreConfig as a TranslationSource. Each kind gets its
 * own registry. That registry is backed only by the matching config map and fills unseen locales
 * through localized. Puts and removes on any registry also update the shared locale set, which
 * starts as a copy of the configured locales.
 */
package app.translation.store

import config.StoreConfig
import translation.TranslationSource
import java.util.Locale

internal class TranslationStore(config: StoreConfig) : TranslationSource {

    /**
     * toMutableSet makes a new set, so locales added or removed through the registries never
     * change config.locales.
     */
    override val locales: MutableSet<Locale> = config.locales.toMutableSet()

    /**
     * These are getters rather than stored values because the store fields are declared later. A
     * getter reads them at access time, after construction has finished.
     */
    override val strings: MutableMap<Locale, MutableMap<String, Any?>> get() = stringsStore
    override val stringArrays: MutableMap<Locale, MutableMap<String, Any?>> get() = arrayStore
    override val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>> get() = quantityStore

    /**
     * The same config map fills every backing slot, so each hook in the registry reads or writes
     * that one map whatever slot it uses.
     */
    private val stringsStore = LocaleMapRegistry(
        localized(config.strings),
        config.strings, this,
        config.strings,
        config.strings,
        config.strings
    )
    private val quantityStore = LocaleMapRegistry(
        localized(config.quantityStrings),
        config.quantityStrings, this,
        config.quantityStrings,
        config.quantityStrings,
        config.quantityStrings
    )
    private val arrayStore = LocaleMapRegistry(
        localized(config.stringArrays),
        config.stringArrays, this,
        config.stringArrays,
        config.stringArrays,
        config.stringArrays
    )

    /**
     * A locale's texts read from [map] the first time the locale is asked for (the default case of
     * the app.cache.ConfigLambda lambda group, which is not in the build).
     */
    private fun localized(map: MutableMap<Locale, MutableMap<String, Any?>>): (Any?) -> Any? = { lang ->
        val locale = lang as Locale
        LocalizedStringsMap(map[locale] ?: emptyMap(), map, locale, map, locale, map, locale, map, locale)
    }
}
