/*
 * Returns a callback that flips passwordVisibility on each call, so two taps restore the original
 * state.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState

 fun TogglePasswordVisibilityAction(passwordVisibility: MutableState<Boolean>): () -> Unit {
    return { passwordVisibility.value = !passwordVisibility.value
    }
}
