/*
 * Empties the last-name text and lowers its error flag, so a cleared field shows no error until
 * the next edit.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState

internal class LastNameClearCallback(
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        lastNameState.value = ""
        lastNameErrorState.value = false
    }
}
