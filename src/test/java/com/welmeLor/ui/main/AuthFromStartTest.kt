package com.welmeLor.ui.main

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.auth.signin.SignInManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.facebook.FacebookActivity
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import stubs.api.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** Sign-up, Facebook sign-in and delete account, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    /** Taps the last control labelled [text] (a sheet's button lies below the window: its click action is run). */
    private fun press(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)

    /** Waits for the app to start Facebook's login activity for its result (the splash's start of MainActivity is listed too). */
    private fun facebookLogin(main: MainActivity): ShadowActivity.IntentForResult {
        var login: ShadowActivity.IntentForResult? = null
        FromStart.waitFor(compose, "Facebook's login activity") {
            login = generateSequence { shadowOf(main).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == FacebookActivity::class.java.name }
            login != null
        }
        return login!!
    }

    private fun signIn() {
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Forgot your password?")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        press("Sign in")
        FromStart.waitFor(compose, "the sign-in sheet to close") { !FromStart.isShown(compose, "Forgot your password?") }
    }

    @Test
    fun signInTakesAnEmailEndingInASpace() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "E-mail", "maria@example.com ")
        FromStart.type(compose, "Password", "secret123")
        press("Sign in")
        FromStart.shown(compose, "Favourites")
    }

    @Test
    fun newUserSignsUpAndVerifiesByEmailCode() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Forgot your password?")
        compose.onAllNodesWithText("Create account").onLast().performClick()
        FromStart.waitFor(compose, "the sign-up sheet") { !FromStart.isShown(compose, "Forgot your password?") && FromStart.isShown(compose, "Confirm password") }
        FromStart.type(compose, "First name", "Nikos")
        FromStart.type(compose, "Last name", "Pappas")
        FromStart.type(compose, "E-mail", "nikos@example.com")
        FromStart.type(compose, "Phone", "12345678")
        FromStart.type(compose, "Password", "secret456")
        FromStart.type(compose, "Confirm password", "secret456")
        // The field shows the typed number; the config's prefix "69" goes with it once
        FromStart.shown(compose, "12345678")
        // The stand-in's consents come first, then the terms, which the app adds
        FromStart.shown(compose, "Send me offers")
        compose.onAllNodes(isToggleable()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        press("Sign up")
        FromStart.shown(compose, "Verify your e-mail")
        FromStart.tap(compose, "Continue")
        FromStart.tap(compose, "Wrong code")
        FromStart.tap(compose, "OK")
        // Resend sends a new code; OK closes its dialog.
        press("Resend")
        FromStart.shown(compose, "We have sent it again")
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the dialog to close") { !FromStart.isShown(compose, "We have sent it again") }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(StubServer.codeFor("nikos@example.com"))
        FromStart.tap(compose, "Continue")
        FromStart.waitFor(compose, "the sheets to close") { !FromStart.isShown(compose, "Verify your e-mail") }
        FromStart.tap(compose, "Profile")
        FromStart.tap(compose, "Nikos Pappas")
        FromStart.shown(compose, "6912345678")
    }

    /** Starts the app, opens the sign-up sheet from the Profile tab and taps its [service] button. */
    private fun socialSignUp(service: String): MainActivity {
        val main = FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Forgot your password?")
        compose.onAllNodesWithText("Create account").onLast().performClick()
        FromStart.shown(compose, service)
        press(service)
        return main
    }

    @Test
    fun googleSignUpWithATokenOfRealLengthSignsANewCustomerIn() {
        val main = socialSignUp("Google")
        // No Google here: the credential service the button asks answers with an ID token of real length.
        val service = CredentialManager.create(main)
        SignInManager.credentialClient = object : CredentialManager by service {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest) =
                GetCredentialResponse(GoogleIdTokenCredential.Builder().setId("nikos@example.com").setIdToken("t".repeat(100)).build())
        }
        FromStart.waitFor(compose, "the sheets to close") { !FromStart.isShown(compose, "Confirm password") }
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Favourites")
    }

    @Test
    fun facebookSignUpEndsInTheLibrarysCancelWithoutACrash() {
        val main = socialSignUp("Facebook")
        val login = facebookLogin(main)
        // No Facebook here: the login activity answers cancelled, as when the user backs out of it
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        compose.mainClock.advanceTimeBy(500)
        // The cancel reached the sheet's error callback, which ended the loading: the button starts a login again
        press("Facebook")
        facebookLogin(main)
    }

    @Test
    fun deleteAccountWithThePasswordRemovesTheUser() {
        FromStart.start(compose)
        signIn()
        FromStart.tap(compose, "Profile")
        FromStart.tap(compose, "Maria", substring = true)
        FromStart.tap(compose, "Delete account")
        FromStart.type(compose, "Password", "secret123")
        press("Continue")
        FromStart.tap(compose, "Yes")
        FromStart.tap(compose, "Your account has been deleted")
        FromStart.tap(compose, "OK")
        // Signed out, and the stand-in no longer knows the user
        // Signed out (home greets a guest again), and the stand-in refuses the user's sign-in
        FromStart.waitFor(compose, "home signed out") { FromStart.isShown(compose, "Create account") && !FromStart.isShown(compose, "Hello Maria") }
        val login = URL(System.getProperty("api.url") + "v3/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("maria@example.com:secret123".toByteArray()))
        assertEquals(401, login.responseCode)
    }
}
