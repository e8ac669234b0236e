/*
 * Keeps translation data behind the TranslationSource interface and writes the locale set and each
 * locale's texts through to SharedPreferences as they change. The locale set lives in one file,
 * and each locale's texts live in their own file named after its language tag. Both collections
 * load what their files hold when they are constructed, so the texts map is built from the locale
 * set already restored.
 */
package config

import android.content.SharedPreferences
import translation.TranslationSource
import java.util.Locale

/**
 * Stand-in for Restring's SharedPrefStringRepository (dev.b3nedikt.restring is not served): the
 * translation store that keeps the supported locales and each locale's texts in shared
 * preferences (named by [getSharedPreferences]), so texts loaded once are there on the next start.
 * Plurals and string arrays are kept in memory only (they are not plain strings).
 */
class StoreConfig(getSharedPreferences: (String) -> Any?) : TranslationSource {
    /**
     * The cast throws if the supplied function returns anything other than a SharedPreferences,
     * null included.
     */
    private val prefsFor: (String) -> SharedPreferences = { name -> getSharedPreferences(name) as SharedPreferences }

    override val locales: MutableSet<Locale> = PersistedLocales(prefsFor("Restring_Locales"))
    /**
     * Declared after locales because PersistedTexts opens one file for each locale already in the
     * set at construction.
     */
    override val strings: MutableMap<Locale, MutableMap<String, Any?>> = PersistedTexts(prefsFor, locales)
    override val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>> = HashMap()
    override val stringArrays: MutableMap<Locale, MutableMap<String, Any?>> = HashMap()

    private class PersistedLocales(private val prefs: SharedPreferences) : AbstractMutableSet<Locale>() {
        // Stored language tags are turned back into Locale objects; the LinkedHashSet drops any
        // duplicate tags.
        private val set = LinkedHashSet<Locale>(
            prefs.getStringSet(KEY, emptySet()).orEmpty().map { Locale.forLanguageTag(it) })

        override val size: Int get() = set.size
        // Only an element that was not already present triggers a write.
        override fun add(element: Locale): Boolean = set.add(element).also { if (it) save() }
        override fun iterator(): MutableIterator<Locale> {
            val inner = set.iterator()
            return object : MutableIterator<Locale> {
                override fun hasNext() = inner.hasNext()
                override fun next() = inner.next()
                // Removal through the iterator also saves, so the inherited remove, retainAll and
                // clear, which go through the iterator, are persisted too.
                override fun remove() { inner.remove(); save() }
            }
        }

        private fun save() {
            // Each save rewrites the whole tag set; apply() writes in the background.
            prefs.edit().putStringSet(KEY, set.map { it.toLanguageTag() }.toSet()).apply()
        }

        companion object {
            const val KEY = "locales"
        }
    }

    private class PersistedTexts(
        private val prefsFor: (String) -> SharedPreferences,
        locales: Set<Locale>,
    ) : AbstractMutableMap<Locale, MutableMap<String, Any?>>() {
        private val byLocale = LinkedHashMap<Locale, MutableMap<String, Any?>>()

        init {
            // Texts are loaded only for locales the set holds now; a locale added to the set later
            // gets no entry until put is called for it.
            for (locale in locales) byLocale[locale] = PersistedStrings(prefsFor(name(locale)))
        }

        override val entries: MutableSet<MutableMap.MutableEntry<Locale, MutableMap<String, Any?>>>
            get() = byLocale.entries

        override fun put(key: Locale, value: MutableMap<String, Any?>): MutableMap<String, Any?>? {
            // The value is copied into a fresh map over that locale's file, which is wiped first,
            // and the old map is returned. Putting {a=1} over a file holding b and c leaves only
            // a.
            val texts = PersistedStrings(prefsFor(name(key)))
            texts.clear()
            texts.putAll(value)
            return byLocale.put(key, texts)
        }

        override fun remove(key: Locale): MutableMap<String, Any?>? {
            // Clearing before removal also empties the locale's file; a key with no entry just
            // returns null.
            byLocale[key]?.clear()
            return byLocale.remove(key)
        }

        private fun name(locale: Locale) = "Restring_Strings_" + locale.toLanguageTag()
    }

    private class PersistedStrings(private val prefs: SharedPreferences) : AbstractMutableMap<String, Any?>() {
        /**
         * Starts from a copy of every entry already in the file.
         */
        private val map = LinkedHashMap<String, Any?>(prefs.all)

        override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>> get() = map.entries

        override fun put(key: String, value: Any?): Any? {
            // Values are stored via toString(), so they read back as text after a restart. A null
            // value removes the key from the file, while the in-memory map keeps a null entry.
            prefs.edit().putString(key, value?.toString()).apply()
            return map.put(key, value)
        }

        override fun remove(key: String): Any? {
            prefs.edit().remove(key).apply()
            return map.remove(key)
        }

        override fun clear() {
            prefs.edit().clear().apply()
            map.clear()
        }
    }
}
