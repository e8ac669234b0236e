/*
 * Handles each edit of the email field by storing the new text and then setting the error flag
 * whenever CheckoutUiUtils.isValidEmail rejects it, so feedback is live.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState
import app.ui.CheckoutUiUtils

internal class EmailChanged(
    private val emailDelegate: MutableState<String>,
    private val emailErrorDelegate: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        emailDelegate.value = it
        emailErrorDelegate.value = !CheckoutUiUtils.isValidEmail(emailDelegate.value)
    }
}
