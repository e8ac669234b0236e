/*
 * Checks under Robolectric that SharedPrefs writes booleans, longs and tokens to a store that a
 * second instance also sees. A token is stored in a form that does not contain its plain text, yet
 * PrefReader.readValue followed by PrefValues.toText turns it back into that text; a null, absent
 * or made-up token reads as null.
 */
package prefs

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import crypto.EncryptedValue
import encryption.PrefValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.PrefReader

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefsTest {
    private val shares = SharedPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun keepsTypedValuesAndEncryptedTokens() {
        shares.apply {
            true.put("force_clear")
            3_600_000L.put("expire_time")
            PrefValues.fromText("abc.def").put("token")
        }
        // A second instance reads the same store.
        val again = SharedPrefs(RuntimeEnvironment.getApplication()).prefs
        assertTrue(again.getBoolean("force_clear", false))
        assertEquals(3_600_000L, again.getLong("expire_time", 0))
        // The raw stored string must not contain the plain token, so what is saved is an encoded
        // form rather than the text itself.
        assertTrue(!again.getString("token", "")!!.contains("abc.def"))
        assertEquals("abc.def", PrefValues.toText(PrefReader.readValue(again, "token")))
    }

    @Test
    fun absentNullOrForgedTokenReadsAsNull() {
        shares.apply { (null as EncryptedValue?).put("refresh_token") }
        // Writing a null token stores the literal text "null"; it does not remove the key.
        assertEquals("null", shares.prefs.getString("refresh_token", ""))
        // That "null" text decodes to null rather than failing.
        assertNull(PrefValues.toText(PrefReader.readValue(shares.prefs, "refresh_token")))
        assertNull(PrefReader.readValue(shares.prefs, "missing"))
        // A value that fromText did not produce gives null from toText instead of an exception.
        assertNull(PrefValues.toText(EncryptedValue("AAAAAAAAAAAAAAAA", "Zm9yZ2Vk")))
    }
}
