/*
 * Renders SignUpScreenUI with a single GDPR term, fills the fields found by their labels, and
 * records every AuthSignUpRequest passed to onSignUpAction. The test runs three submits:
 * mismatched passwords send nothing, then matching passwords with the term unaccepted send
 * nothing, then an accepted term sends exactly one request. Between submits the term's value is
 * changed directly on the Gdpr object held by the state.
 */
package com.welmeLor.presentation.screen.authScreen

import android.app.Application
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.signup.state.SignUpViewState
import com.welmeLor.data.model.objects.gdpr.Gdpr
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.gdpr.GdprResponse
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpScreenUI
import helpers.hostedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The e-mail sign-up sheet's form (texts are the translation keys: no translations loaded): the
 * request goes out only once the passwords match and the required terms are accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h2000dp")
class SignUpSheetFormTest {
    /**
     * The 2000dp height gives the whole form room to lay out, and the test never scrolls to reach
     * a field.
     */
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * onNode needs exactly one editable node showing the label and fails on none or several.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * Of the nodes showing "Sign up", only the clickable one is taken; filterToOne fails unless
     * there is exactly one.
     */
    private fun submit() = compose.onAllNodesWithText("Sign up").filterToOne(hasClickAction()).performClick()

    @Test
    fun requestIsSentOnlyWithMatchingPasswordsAndTheTermsAccepted() {
        val sent = mutableListOf<AuthSignUpRequest>()
        // terms.value starts false; the label click and the direct assignments below change it on
        // this same object.
        val terms = Gdpr("terms", "accept terms", "terms error", false, true)
        compose.setContent {
            SignUpScreenUI(
                uiState = SignUpViewState(gdprResponse = GdprResponse(mutableListOf(terms))),
                config = ConfigResponse(), logo = null, onSignInAction = {},
                onSignUpAction = { sent += it }, onNavigationBack = {}, onSocialAction = {},
            )
        }
        type("First name", "Maria")
        type("Last name", "Papa")
        type("E-mail", "maria@example.com")
        type("Phone", "6912345678")
        type("Password", "Secret12!")
        // The confirmation differs from the password only in its last character, which is enough
        // to block the first submit.
        type("Confirm password", "Secret12?")
        compose.onNodeWithText("accept terms").performClick()
        submit()
        assertTrue(sent.isEmpty())

        // performTextInput adds to existing text, so the old confirmation is cleared before
        // retyping.
        compose.onNode(hasSetTextAction() and hasText("Confirm password")).performTextClearance()
        type("Confirm password", "Secret12!")
        // With the passwords now matching, setting the term back to unaccepted makes the terms the
        // only reason this submit sends nothing.
        terms.value = false
        submit()
        assertTrue(sent.isEmpty())

        terms.value = true
        submit()
        // The e-mail travels in the request's username field.
        assertEquals(listOf("Maria", "maria@example.com", "6912345678", "Secret12!"),
            sent.single().let { listOf(it.f_name, it.username, it.mobile, it.password) })
    }
}
