/*
 * Builds the text-change handler for the confirm password field: it stores the typed text, then
 * recomputes the confirm error from the current password and the password rules in the config.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.PasswordValidation

@Composable
fun ConfirmPasswordChange(
    confirmPassWord: MutableState<String>,
    passWord: MutableState<String>,
    config: ConfigResponse,
    isConfirmPassWordError: MutableState<Boolean>,
): (String) -> Unit {
    // Keyed on all four arguments, so a new config or new state holders produce a fresh handler.
    return remember(confirmPassWord, passWord, config, isConfirmPassWordError) {
        {
            it.also { string ->
                confirmPassWord.value = string
                // Without rules in the config, the default password validation is used
                isConfirmPassWordError.value =
                    !(passWord.value == confirmPassWord.value &&
                        (config.passwordValidation ?: PasswordValidation(null, null)).isValid(string))
            }
        }
    }
}
