package crypto

import app.prefs.PrefValue

/** A text kept encrypted in the preferences (tokens, ids): AES-GCM cipher text and its IV, Base64. */
data class EncryptedValue(val iv: String, val data: String) : PrefValue
