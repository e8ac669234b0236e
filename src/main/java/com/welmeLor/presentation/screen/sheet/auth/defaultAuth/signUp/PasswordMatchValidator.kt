/*
 * Builds the confirm-password change handler. It stores the new text, then sets the error flag
 * unless that text equals the current password and passes the password rules.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.PasswordValidation
import app.signup.state.SignUpViewState

internal fun PasswordMatchValidator(
    viewState: SignUpViewState,
    confirmPassword: MutableState<String>,
    password: MutableState<String>,
    isConfirmPasswordError: MutableState<Boolean>
): (String) -> Unit {
    return {
        confirmPassword.value = it
        val isMatchPassword = password.value == confirmPassword.value
        // Only the confirm text is checked against the rules; without a loaded config, a
        // PasswordValidation built with two nulls does the check.
        val isValidPattern = viewState.configResponse?.passwordValidation?.isValid(it) ?: PasswordValidation(null, null).isValid(it)
        isConfirmPasswordError.value = !isMatchPassword || !isValidPattern
    }
}
