/*
 * Shows OtpPhoneVerificationScreenUI with a country whose timer is 2 and drives the test clock to
 * check the resend countdown. Half a second in, the countdown reads 00:02 and no Resend exists.
 * After 2.5 more seconds Resend is clickable. Clicking it calls onResendAction once and restarts
 * the countdown at 00:02, with Resend hidden again.
 */
package com.welmeLor.presentation.screen.sheet.auth

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreenUI
import helpers.hostedBy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.OtpEmailVerificationViewState

/**
 * The OTP code sheet's resend rule (texts are the translation keys: no translations loaded). The
 * screen is tall enough for the sheet's buttons to be on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h2000dp")
class AuthSheetScreensTest {
    private val compose = createComposeRule()

    @get:Rule val rules = hostedBy(compose)

    /**
     * Picks the one clickable node with the given text; filterToOne fails unless exactly one of
     * the matching nodes has a click action.
     */
    private fun button(text: String) = compose.onAllNodesWithText(text).filterToOne(hasClickAction())

    @Test
    fun codeCanBeResentOnlyWhenTheCountdownEnds() {
        var resent = 0
        // A timer of 2 gives a two-second countdown, shown as 00:02.
        val country = Country().apply { timer = 2 }
        compose.setContent {
            OtpPhoneVerificationScreenUI(
                viewState = OtpEmailVerificationViewState(), country = country, onContinueAction = {},
                onResendAction = { resent++ }, appColor = Color.Red, onNavigationBack = {},
            )
        }
        // advanceTimeBy moves the compose test clock by 500 ms.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("00:02").assertExists()
        compose.onNodeWithText("Resend").assertDoesNotExist()

        // The clock is now 3000 ms in, past the two-second timer.
        compose.mainClock.advanceTimeBy(2500)
        button("Resend").performClick()
        // Lets the click's effects settle before the checks.
        compose.mainClock.advanceTimeBy(500)
        assertEquals(1, resent)
        compose.onNodeWithText("00:02").assertExists()
        compose.onNodeWithText("Resend").assertDoesNotExist()
    }
}
