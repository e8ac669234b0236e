package i18n

import app.localization.SystemLocaleProvider
import translation.TranslationSource
import java.util.Locale

/**
 * Stand-in for Restring's `Restring` object (dev.b3nedikt.restring is not served here): holds the
 * string repository that the app's resources read translated texts from, and the locale provider.
 */
object LocaleRegistry {
    private var repository: TranslationSource? = null

    /** Texts kept in memory until the app sets its own repository. */
    var stringRepository: TranslationSource
        get() = repository ?: MemoryRepository().also { repository = it }
        set(value) {
            repository = value
        }

    /** True once the app has set a repository. */
    val isInitialized: Boolean get() = repository != null

    /** The locale whose texts are used; the system's until the app sets its own. */
    var provider: LocaleProvider = SystemLocaleProvider

    /** Entry names for resource ids that have none, used when a lookup by id fails. */
    val resourceFallbacks: MutableMap<Int, String> = HashMap()

    /** Registers the texts of [locale], replacing what it had. */
    @JvmStatic
    fun put(locale: Locale, strings: Map<String, CharSequence>) {
        val repository = stringRepository
        repository.locales.add(locale)
        repository.strings[locale] = LinkedHashMap<String, Any?>(strings)
    }

    private class MemoryRepository : TranslationSource {
        override val locales: MutableSet<Locale> = LinkedHashSet()
        override val strings: MutableMap<Locale, MutableMap<String, Any?>> = HashMap()
        override val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>> = HashMap()
        override val stringArrays: MutableMap<Locale, MutableMap<String, Any?>> = HashMap()
    }
}
