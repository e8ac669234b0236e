package translation

import java.util.Locale

/**
 * Stand-in for Restring's StringRepository (dev.b3nedikt.restring is not served here): the
 * translated texts by locale, then by resource entry name.
 */
interface TranslationSource {
    val locales: MutableSet<Locale>
    val strings: MutableMap<Locale, MutableMap<String, Any?>>
    val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>>
    val stringArrays: MutableMap<Locale, MutableMap<String, Any?>>
}
