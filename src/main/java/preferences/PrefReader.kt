package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import crypto.EncryptedValue

/** Reads an encrypted value stored as Gson JSON (see prefs.SharedPrefs.put). */
object PrefReader {
    /** Null when the key is absent, holds JSON null, or is not an encrypted value. */
    fun readValue(prefs: SharedPreferences, key: String): EncryptedValue? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            Gson().fromJson(json, EncryptedValue::class.java)?.takeIf { it.iv != null && it.data != null }
        } catch (e: Exception) {
            null
        }
    }
}
