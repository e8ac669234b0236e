/*
 * Empties the email field and resets its error flag, so the empty field shows no error until it is
 * edited again or submitted.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState

internal class EmailClearAction(
    private val emailDelegate: MutableState<String>,
    private val emailErrorDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        emailDelegate.value = ""
        emailErrorDelegate.value = false
    }
}
