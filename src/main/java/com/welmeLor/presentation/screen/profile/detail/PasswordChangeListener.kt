/*
 * Text-change callback that stores the password and recomputes its error flag from the configured
 * password rules on every change.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.PasswordValidation

class PasswordChangeListener(
    private val config: ConfigResponse,
    private val passWord: MutableState<String>,
    private val isPassWordError: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        passWord.value = value
        isPassWordError.value =
            !(config.passwordValidation ?: PasswordValidation(null, null)).isValid(password = value)
    }
}
