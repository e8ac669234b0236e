/*
 * Icon button that flips whether the confirm password is shown. Its icon reflects the current
 * visibility and is tinted by the confirm error flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ConfirmPasswordVisibilityButton(
    confirmPasswordVisibility: MutableState<Boolean>,
    isConfirmPassWordError: MutableState<Boolean>
) {
    // Remembered without keys, so the lambda stays bound to the holder passed on first
    // composition.
    IconButton(onClick = remember {
        {
            confirmPasswordVisibility.value = confirmPasswordVisibility.value.not()
        }
    }) {
        ConfirmPasswordVisibilityIcon(
            confirmPasswordVisibility = confirmPasswordVisibility,
            isConfirmPassWordError = isConfirmPassWordError
        )
    }
}
