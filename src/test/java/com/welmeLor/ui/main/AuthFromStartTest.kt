package com.welmeLor.ui.main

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
import helpers.FromStart
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.StubServer

/** Sign-up, from the app's start against the API stand-in. */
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
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(StubServer.codeFor("nikos@example.com"))
        FromStart.tap(compose, "Continue")
        FromStart.waitFor(compose, "the sheets to close") { !FromStart.isShown(compose, "Verify your e-mail") }
        FromStart.tap(compose, "Profile")
        FromStart.tap(compose, "Nikos Pappas")
        FromStart.shown(compose, "6912345678")
    }
}
