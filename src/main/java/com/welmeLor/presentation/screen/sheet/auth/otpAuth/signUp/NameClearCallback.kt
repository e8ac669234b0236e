/*
 * Empties the first-name text and lowers its error flag, so the cleared field shows no error until
 * the next edit.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState

internal class NameClearCallback(
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        nameState.value = ""
        nameErrorState.value = false
    }
}
