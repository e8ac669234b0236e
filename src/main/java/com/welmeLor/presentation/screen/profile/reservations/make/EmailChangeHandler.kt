/*
 * Email input callback that updates the email text and its error flag together.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState
import app.ui.CheckoutUiUtils

internal class EmailChangeHandler(
    val email: MutableState<String>,
    val emailError: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        email.value = it
        // Validates the value just written, so the flag tracks the latest input.
        emailError.value = !CheckoutUiUtils.isValidEmail(email.value)
    }
}
