/*
 * Writes each edit of the first-name field into shared state and recomputes its error flag from
 * the new text.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

internal class NameChangeCallback(
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        nameState.value = text
        // Blank input such as "" or "  " always raises the flag. Any other text raises it only
        // when Validators.isNumeric accepts it.
        nameErrorState.value = nameState.value.isBlank() || Validators.isNumeric(text)
    }
}
