/*
 * Text-change callback that stores the email and sets the error flag whenever the new value fails
 * the email check.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import validation.Validators as CheckoutUiUtils

class EmailChangeListener(
    private val email: MutableState<String>,
    private val emailError: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        email.value = value
        emailError.value = !CheckoutUiUtils.isValidEmail(email.value)
    }
}
