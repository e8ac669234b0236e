/*
 * Checks the sign-up field handlers by calling each as a (String) -> Unit with a sample input and
 * then reading the shared error flag. Every handler is built over the same text and error states,
 * so each check reads the flag written by the handler's latest call. The phone test also reads
 * text to see what the handler stored.
 */
package com.welmeLor.presentation.screen.sheet.auth

import androidx.compose.runtime.mutableStateOf
import app.signup.state.SignUpViewState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.MobileValidation
import com.welmeLor.data.model.responses.config.PasswordValidation
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.PasswordChangeAction
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.PhoneChange
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.EmailChangeCallback
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.NameChangeCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-up forms' field checks, through the fields' change handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpFormChecksTest {
    /**
     * Shared by every handler in a test; a handler reports through these states rather than
     * through a return value.
     */
    private val text = mutableStateOf("")
    private val error = mutableStateOf(false)

    /**
     * Runs the handler on input and returns the error flag as it stands right after, where true
     * means the input was rejected.
     */
    private fun ((String) -> Unit).flags(input: String): Boolean { this(input); return error.value }

    @Test
    fun emailMustBeAWholeAddress() {
        val check = EmailChangeCallback(text, error)
        assertTrue(check.flags("maria@example"))
        assertFalse(check.flags("maria@example.com"))
    }

    @Test
    fun nameMustBeLettersNotBlank() {
        val check = NameChangeCallback(text, error)
        assertTrue(check.flags("   "))
        // Digits make the name fail even though it is not blank.
        assertTrue(check.flags("R2D2"))
        assertFalse(check.flags("Maria"))
    }

    @Test
    fun passwordFollowsTheConfigsRuleOrTheStrongDefault() {
        val byDefault = PasswordChangeAction(SignUpViewState(), text, error)
        // With no passwordValidation in the state, the all-lowercase "secret123" is rejected,
        // while "Secret12!" passes.
        assertTrue(byDefault.flags("secret123"))
        assertFalse(byDefault.flags("Secret12!"))
        val configured = PasswordChangeAction(
            SignUpViewState(configResponse = ConfigResponse(passwordValidation = PasswordValidation(20, 6))), text, error)
        assertFalse(configured.flags("secret123"))
        assertTrue(configured.flags("abc"))
    }

    @Test
    fun phoneGetsThePrefixAndMustFitItsLength() {
        val check = PhoneChange(ConfigResponse(mobileValidation = MobileValidation(13, 13, "+30", null)), text, error)
        // The ten typed digits are stored behind the config's "+30" prefix, giving 13 characters
        // in all, with no error.
        assertFalse(check.flags("6912345678"))
        assertEquals("+306912345678", text.value)
        // An eleventh digit leaves text unchanged, so input past the length is refused rather than
        // stored.
        check("69123456789")
        assertEquals("+306912345678", text.value)
        // Nine digits give a value one short of 13 characters and set the error.
        assertTrue(check.flags("691234567"))
    }
}
