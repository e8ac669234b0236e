/*
 * A per-locale map that starts empty and builds each missing locale's value through the scope
 * function. Each put, put-all, remove or clear is mirrored into one of the backing maps and into
 * the owner's locale set, so that set follows whichever locales pass through this registry.
 */
package app.translation.store

import scoped.ScopedMap
import java.util.Locale

internal class LocaleMapRegistry(
    scope: (Any?) -> Any?,
    private val localeMaps: MutableMap<Locale, MutableMap<String, Any?>>,
    private  val owner: TranslationStore,
    private  val mergedMap: MutableMap<Locale, MutableMap<String, Any?>>,
    private  val localeKeyMap: MutableMap<Locale, MutableMap<String, Any?>>,
    private  val arrayMap: MutableMap<Locale, MutableMap<String, Any?>>,
) : ScopedMap<Locale, MutableMap<String, Any?>>(null, scope) {

    /**
     * The owner's locale set is shared by every registry the owner builds, so clearing any one of
     * them empties the whole set.
     */
    override fun onClear() {
        arrayMap.clear()
        owner.locales.clear()
    }

    override fun onPut(key: Locale, value: MutableMap<String, Any?>) {
        localeMaps[key] = value
        owner.locales.add(key)
    }

    override fun onPutAll(from: Map<out Locale, MutableMap<String, Any?>>) {
        mergedMap.putAll(from)
        owner.locales.addAll(from.keys)
    }

    override fun onRemove(key: Locale) {
        localeKeyMap.remove(key)
        owner.locales.remove(key)
    }
}
