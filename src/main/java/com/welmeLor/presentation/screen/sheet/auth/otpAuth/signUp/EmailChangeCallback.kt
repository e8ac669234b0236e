/*
 * Writes each edit of the e-mail field into shared state and recomputes its error flag, so the
 * field and the clear icon show the same error.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

internal class EmailChangeCallback(
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        emailState.value = text
        // The flag is true exactly when Validators.isValidEmail rejects the text just stored.
        emailErrorState.value = !Validators.isValidEmail(emailState.value)
    }
}
