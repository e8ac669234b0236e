/*
 * Holds one locale's texts, seeded from the given map under the localized scope. Each change is
 * written through to that locale's inner map in a backing per-locale map, which ties this view to
 * the store it came from.
 */
package app.translation.store

import scoped.ScopeKey
import scoped.ScopedMap
import java.util.Locale

class LocalizedStringsMap(
    map: Map<String, Any?>,
    private val strings: MutableMap<Locale, MutableMap<String, Any?>>,
    private val stringsLocale: Locale,
    private val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>>,
    private val quantityStringsLocale: Locale,
    private val stringArrays: MutableMap<Locale, MutableMap<String, Any?>>,
    private val stringArraysLocale: Locale,
    private val cacheMap: MutableMap<Locale, MutableMap<String, Any?>>,
    private val cacheLocale: Locale,
) : ScopedMap<String, Any?>(map, ScopeKey.LOCALIZED) {

    override fun onClear() {
        // Every hook uses ?. on the locale's inner map. If the backing map has no entry for that
        // locale, the change stays only in this map.
        cacheMap[cacheLocale]?.clear()
    }

    override fun onPut(key: String, value: Any?) {
        strings[stringsLocale]?.put(key, value)
    }

    override fun onPutAll(from: Map<out String, Any?>) {
        // A put-all is copied as a whole into the backing locale map, so keys that already exist
        // there are overwritten.
        quantityStrings[quantityStringsLocale]?.putAll(from)
    }

    override fun onRemove(key: String) {
        stringArrays[stringArraysLocale]?.remove(key)
    }
}
