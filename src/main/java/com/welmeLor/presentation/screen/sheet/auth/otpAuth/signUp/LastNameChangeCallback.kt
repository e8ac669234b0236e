/*
 * Writes each edit of the last-name field into shared state and recomputes its error flag from the
 * new text.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

internal class LastNameChangeCallback(
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        lastNameState.value = text
        // Blank input such as "   " always raises the flag. Any other text raises it only when
        // Validators.isNumeric accepts that text.
        lastNameErrorState.value = lastNameState.value.isBlank() || Validators.isNumeric(text)
    }
}
