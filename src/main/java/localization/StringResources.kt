package localization

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * A translated text by its key. The app's translations come from its API: the splash screen
 * registers them per language with the translation repository, which serves them through the
 * app's Resources (FimbleApp wraps them), so a key is looked up as the string resource of that
 * name. A key with no such string gives the key itself, so a missing translation shows which one
 * it is.
 */
object StringResources {

    @JvmStatic
    fun getString(context: Context, keyId: String): String {
        val res = context.resources
        val id = res.getIdentifier(keyId, "string", context.packageName)
        if (id == 0) return keyId
        return res.getText(id).toString()
    }

    @JvmStatic fun get(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun getByName(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun stringByName(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun stringByKey(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun getLocalizedString(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun resolve(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun loadString(context: Context, keyId: String): String = getString(context, keyId)
    @JvmStatic fun title(context: Context, keyId: String): String = getString(context, keyId)

    /** The activity [context] belongs to, or null when it is not an activity's. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

/** The translated text of [keyId] (see [StringResources.getString]). */
fun Context.getTranslation(keyId: String): String = StringResources.getString(this, keyId)
