/*
 * Wraps a context so getResources returns a TranslationResources built from the base context's
 * resources and the given translation source. It is created lazily on the first call and reused
 * afterward.
 */
package app.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import translation.TranslationSource

internal class LocalizedContextWrapper(
    context: Context,
    translationSource: TranslationSource,
) : ContextWrapper(context) {
    private val resourcesLazy: Lazy<TranslationResources> = lazy { createResources(translationSource) }

    override fun getResources(): Resources {
        return resourcesLazy.value
    }

    // Builds the resources wrapper on top of the base context's resources
    private fun createResources(translationSource: TranslationSource): TranslationResources {
        // super.getResources is required here, because this class's getResources would call back
        // into the lazy initializer that is still running.
        val baseResources = super.getResources()
        return TranslationResources(this, baseResources, translationSource)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
