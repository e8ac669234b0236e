package prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's preferences (one instance, built by AppModule.provideSharedPreference from the
 * application Context).
 */
class SharedPrefs(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Stores this value under [key], by its type: Boolean, Float, Int, Long, String and a set of
     * strings as themselves, anything else (an encrypted token, null) as its Gson JSON.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> T.put(key: String) {
        val editor = prefs.edit()
        when (val value = this) {
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, Gson().toJson(value))
        }
        editor.apply()
    }

    private companion object {
        const val NAME = "welmeLor_prefs"
    }
}
