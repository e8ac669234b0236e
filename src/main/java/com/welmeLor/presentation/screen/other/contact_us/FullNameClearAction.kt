/*
 * Empties the full-name field and resets its error flag, so the empty field shows no error until
 * it is edited again or submitted.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState

internal class FullNameClearAction(
    private val nameDelegate: MutableState<String>,
    private val fullNameErrorDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        nameDelegate.value = ""
        fullNameErrorDelegate.value = false
    }
}
