/*
 * Sets a StubServer setting through a system property, starts the app with FromStart, and walks
 * the screens the setting turns on. Each one-time code is read back from StubServer.codeFor with
 * the phone number or address it was sent to. Properties must be set before FromStart.start and
 * are cleared in the @After. press and switchShows cover screens where several nodes match: press
 * clicks the last match, and switchShows checks any switch's state.
 */
package com.welmeLor.ui.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.welmeLor.presentation.settings.Theming
import helpers.FromStart
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.StubServer

/**
 * OTP sign-in and sign-up, and the More tab's Appearance switch, from the app's start: the stand-in's
 * settings (stub.otp, stub.theme) turn them on in the config it serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StandInSettingsFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Clears both properties whatever the test set, so a later test in the same JVM starts without
     * them.
     */
    @After
    fun stop() {
        System.clearProperty("stub.otp")
        System.clearProperty("stub.theme")
        FromStart.stop()
    }

    /** Runs the click of the last control labelled [text] (the hidden sheets keep theirs). */
    private fun press(text: String) =
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)

    /**
     * True when any toggleable node matches [state]. It is checked inside waitFor, so it is polled
     * as the clock steps.
     */
    private fun switchShows(state: SemanticsMatcher) = compose.onAllNodes(isToggleable() and state).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun phoneOtpSignsIn() {
        // Set before FromStart.start so it is in place before the splash starts.
        System.setProperty("stub.otp", "true")
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "+30")
        // The number as the country's length counts it with its "+30": all ten digits are kept
        FromStart.type(compose, "Mobile phone", "6912345678")
        // The ten digits are grouped 3-3-4 on screen, so 6912345678 shows as 691-234-5678.
        FromStart.shown(compose, "691-234-5678")
        FromStart.tap(compose, "Send code")
        FromStart.shown(compose, "Verify your phone")
        // The code field is the last text field, on the topmost sheet, and the code is looked up
        // by the number without its prefix.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(StubServer.codeFor("6912345678"))
        FromStart.tap(compose, "Continue")
        FromStart.waitFor(compose, "the sheets to close") { !FromStart.isShown(compose, "Verify your phone") }
        FromStart.shown(compose, "Maria Papadopoulou")
    }

    @Test
    fun otpSignUpRunsToItsScreens() {
        System.setProperty("stub.otp", "true")
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "Mobile phone", "6987654321")
        FromStart.tap(compose, "Send code")
        FromStart.shown(compose, "Verify your phone")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(StubServer.codeFor("6987654321"))
        // Uses press rather than FromStart.tap, which clicks the first match, because the Continue
        // wanted is the last one.
        press("Continue")
        FromStart.shown(compose, "Send me offers")
        FromStart.type(compose, "First name", "Eleni")
        FromStart.type(compose, "Last name", "Georgiou")
        FromStart.type(compose, "E-mail", "eleni@example.com")
        // The terms' checkbox: the app sorts its required terms entry before the stand-in's consents
        compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
        press("Sign up")
        // Sign-up sends a second code, this time to the e-mail, before the account is shown.
        FromStart.shown(compose, "Verify your e-mail")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(StubServer.codeFor("eleni@example.com"))
        press("Continue")
        FromStart.shown(compose, "Eleni Georgiou")
    }

    @Test
    fun emailOtpSignsIn() {
        System.setProperty("stub.otp", "true")
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Send code")
        // The e-mail icon, the sheet's last one
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // After the icon is clicked, the field's label reads E-mail or username, which type waits
        // for.
        FromStart.type(compose, "E-mail or username", "maria@example.com")
        press("Send code")
        FromStart.shown(compose, "Verify your e-mail")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(StubServer.codeFor("maria@example.com"))
        press("Continue")
        FromStart.shown(compose, "Maria Papadopoulou")
    }

    @Test
    fun appearanceSwitchTurnsTheScreenDarkAndBack() {
        System.setProperty("stub.theme", "both")
        // The activity is kept so the waits below can read userSettings' theme value.
        val main = FromStart.start(compose)
        FromStart.tap(compose, "More")
        FromStart.shown(compose, "Appearance")
        // MainActivity's AppTheme follows userSettings' theme stream
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        FromStart.waitFor(compose, "the dark theme") { main.userSettings.themeStream.value == Theming.MODE_NIGHT && switchShows(isOn()) }
        // The second click toggles back, and the wait checks both the stored theme and the switch,
        // so the stream and the UI must agree.
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        FromStart.waitFor(compose, "the day theme") { main.userSettings.themeStream.value == Theming.MODE_DAY && switchShows(isOff()) }
    }
}
