/*
 * Empties the e-mail text and lowers its error flag when the user clears the field.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState

internal class EmailClearCallback(
    private val emailState: MutableState<String>,
    private val emailErrorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        emailState.value = ""
        // The flag is reset directly because an empty string is never passed through the e-mail
        // validator here.
        emailErrorState.value = false
    }
}
