package app.translation.store

import config.StoreConfig
import util.ListUtils
import app.cache.ConfigLambda
import translation.TranslationSource
import source.LocaleSetSource
import source.MapSource
import java.util.Locale

internal class TranslationStore(config: StoreConfig) : TranslationSource {

    override val locales: MutableSet<Locale> = ListUtils.toMutableSet(config.locales as LocaleSetSource)

    override val strings: MutableMap<Locale, MutableMap<String, Any?>> get() = stringsStore
    override val stringArrays: MutableMap<Locale, MutableMap<String, Any?>> get() = arrayStore
    override val quantityStrings: MutableMap<Locale, MutableMap<String, Any?>> get() = quantityStore

    private val stringsStore = LocaleMapRegistry(
        ConfigLambda(config.strings as MapSource, 11),
        config.strings as MapSource, this,
        config.strings as MapSource,
        config.strings as MapSource,
        config.strings as MapSource
    )
    private val quantityStore = LocaleMapRegistry(
        ConfigLambda(config.quantityStrings as MapSource, 11),
        config.quantityStrings as MapSource, this,
        config.quantityStrings as MapSource,
        config.quantityStrings as MapSource,
        config.quantityStrings as MapSource
    )
    private val arrayStore = LocaleMapRegistry(
        ConfigLambda(config.stringArrays as MapSource, 11),
        config.stringArrays as MapSource, this,
        config.stringArrays as MapSource,
        config.stringArrays as MapSource,
        config.stringArrays as MapSource
    )
}
