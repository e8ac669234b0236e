/*
 * Checks SignInManager.handleCredentialResult with credential responses built by hand: a Google ID
 * token credential reaches the success callback with its token, and a custom credential of any
 * other type reaches the error callback. Both callbacks append to one list, tagged ok or err, so a
 * single assertion shows which callback ran and with what.
 */
package app.auth.signin

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInManagerTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private val got = mutableListOf<String>()

    @Test
    fun googleIdTokenCredentialGivesItsToken() {
        val data = GoogleIdTokenCredential.Builder().setId("maria@example.com").setIdToken("tok-1").build().data
        SignInManager.handleCredentialResult(SignInManager(), GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data)),
            { got += "ok:$it" }, { got += "err:$it" })
        assertEquals(listOf("ok:tok-1"), got)
    }

    @Test
    fun credentialOfAnotherTypeIsAnError() {
        SignInManager.handleCredentialResult(SignInManager(), GetCredentialResponse(CustomCredential("other.TYPE", Bundle())),
            { got += "ok:$it" }, { got += "err:$it" })
        // The error callback gets an empty text here, so the entry is err: with nothing after it.
        assertEquals(listOf("err:"), got)
    }
}
