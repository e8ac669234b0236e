package app.localization

import android.content.Context
import android.content.res.Resources
import translation.TranslationSource

/**
 * Stand-in for Restring's RestringResources (dev.b3nedikt.restring is not served here): the app's
 * resources, with each text taken from the translation repository where it has one for the
 * current locale, else from the resources themselves.
 */
class TranslationResources(
    context: Context,
    private val base: Resources,
    source: TranslationSource,
) : Resources(base.assets, base.displayMetrics, base.configuration) {
    private val localized = LocalizedResources(context, base, source)

    override fun getText(id: Int): CharSequence = localized.getText(id) ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = localized.getText(id) ?: base.getText(id, def)

    override fun getString(id: Int): String = getText(id).toString()

    override fun getQuantityText(id: Int, quantity: Int): CharSequence =
        localized.getQuantityText(id, quantity) ?: base.getQuantityText(id, quantity)

    override fun getTextArray(id: Int): Array<CharSequence> = localized.getTextArray(id) ?: base.getTextArray(id)

    override fun getStringArray(id: Int): Array<String> =
        localized.getTextArray(id)?.map { it.toString() }?.toTypedArray() ?: base.getStringArray(id)
}
