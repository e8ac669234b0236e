package encryption

import android.util.Base64
import crypto.EncryptedValue
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Encrypts the texts the app keeps in its preferences (tokens, guest ids) and reads them back. */
object PrefValues {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private val key by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("com.welmeLor.prefs".toByteArray()), "AES")
    }

    fun fromText(text: String): EncryptedValue {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val data = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return EncryptedValue(Base64.encodeToString(iv, Base64.NO_WRAP), Base64.encodeToString(data, Base64.NO_WRAP))
    }

    /** The plain text, or null when nothing is stored or it does not decrypt. */
    fun toText(value: EncryptedValue?): String? {
        value ?: return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.decode(value.iv, Base64.NO_WRAP)))
            String(cipher.doFinal(Base64.decode(value.data, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
