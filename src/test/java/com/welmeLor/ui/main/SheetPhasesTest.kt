/*
 * Drives the app from launch through FromStart, with the API served by StubServer, and checks how
 * the sign-in sheets behave once they close. One test runs the forgot-password flow to its end and
 * then expects the Profile tab to show a single sign-in sheet. The other signs in, logs out, lets
 * time pass, and expects sign-in to open only from the Profile tab. FromStart.start comes first in
 * each test, and the @After undoes it.
 */
package com.welmeLor.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import helpers.FromStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.StubServer

/** The sheets pass through their Collapsing phase, on which MainActivity hears that the sign-in sheets closed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SheetPhasesTest {
    /**
     * The rule sets no content itself: FromStart builds the activities with Robolectric, and the
     * rule only finds and steps their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = FromStart.stop()

    @Test
    fun profileTabOpensTheSignInSheetAgainAfterTheForgotPasswordFlow() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.tap(compose, "Forgot your password?")
        // Waits for the swap to finish, with sign-in gone and reset shown, before typing into
        // E-mail.
        FromStart.waitFor(compose, "the sign-in sheet to close") { !FromStart.isShown(compose, "Password") && FromStart.isShown(compose, "Reset password") }
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.tap(compose, "Reset password")
        // The thank-you sheet sends the e-mail again: the stand-in sends a new code.
        val sent = StubServer.codeFor("maria@example.com")
        FromStart.tap(compose, "Resend")
        // Compares with the code read before Resend, so it passes only once the server holds a
        // different code for the address.
        FromStart.waitFor(compose, "the second e-mail") { StubServer.codeFor("maria@example.com") != sent }
        FromStart.shown(compose, "We have sent it again")
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "the dialog to close") { !FromStart.isShown(compose, "We have sent it again") }
        FromStart.tap(compose, "Got it")
        FromStart.waitFor(compose, "the sheets to close") { !FromStart.isShown(compose, "Got it") }
        FromStart.tap(compose, "Home")
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Forgot your password?")
        // Exactly one node, because a second copy of the sheet would add a second match and fail
        // here.
        assertEquals(1, compose.onAllNodesWithText("Forgot your password?").fetchSemanticsNodes().size)
    }

    @Test
    fun afterLogOutNoSheetOpensByItselfAndTheProfileTabOpensSignIn() {
        FromStart.start(compose)
        FromStart.tap(compose, "Profile")
        FromStart.type(compose, "E-mail", "maria@example.com")
        FromStart.type(compose, "Password", "secret123")
        FromStart.tap(compose, "Sign in", last = true)
        FromStart.shown(compose, "Favourites")
        FromStart.tap(compose, "Profile")
        FromStart.tap(compose, "Do you want to log out?")
        FromStart.tap(compose, "OK")
        FromStart.waitFor(compose, "home") { FromStart.isShown(compose, "Order now") }
        // The clock no longer runs by itself after start, so this moves it 2 s to give any sheet
        // that would open on its own time to appear.
        compose.mainClock.advanceTimeBy(2_000)
        assertEquals(FromStart.texts(compose).toString(), false, FromStart.isShown(compose, "Forgot your password?"))
        FromStart.tap(compose, "Profile")
        FromStart.shown(compose, "Forgot your password?")
    }
}
