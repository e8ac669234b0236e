/*
 * Returns a remembered lambda that inverts the confirm password visibility flag, so a caller can
 * wire the toggle up itself.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ToggleConfirmPasswordVisibility(confirmPasswordVisibility: MutableState<Boolean>): () -> Unit {
    return remember {
        {
            confirmPasswordVisibility.value = confirmPasswordVisibility.value.not()
        }
    }
}
