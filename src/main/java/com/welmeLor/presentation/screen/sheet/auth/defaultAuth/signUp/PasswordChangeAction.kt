/*
 * Returns a password change handler that stores the new text, then sets the error flag to the
 * inverse of config-driven validity.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.PasswordValidation
import app.signup.state.SignUpViewState

 fun PasswordChangeAction(
    viewState: SignUpViewState,
    passWord: MutableState<String>,
    isPassWordError: MutableState<Boolean>
): (String) -> Unit {
    return { newPassword ->
        passWord.value = newPassword

        // Uses the config's passwordValidation when present; if configResponse or its rule is
        // null, it falls back to a PasswordValidation built with two nulls.
        val isValid = viewState.configResponse?.passwordValidation?.isValid(newPassword)
            ?: PasswordValidation(null, null).isValid(newPassword)

        isPassWordError.value = !isValid
    }
}
