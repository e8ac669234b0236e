package localization

import android.content.Context

/**
 * Translated text by key. The texts are the app's string resources of that name; the app's
 * resources are served through the translation store (app/translation/store), which holds the
 * translations loaded from the API, so the text comes in the chosen language.
 */
object StringResources {
    /** The text for key, or "" when the app has no text of that name. */
    fun getString(context: Context, key: String): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }
}
