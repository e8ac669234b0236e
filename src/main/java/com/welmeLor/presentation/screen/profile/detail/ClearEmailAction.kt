/*
 * Builds a click handler that empties the shared email text and clears its error flag, remembered
 * so the same lambda is reused across recompositions.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ClearEmailAction(
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
): () -> Unit {
    // The lambda is rebuilt only when a state holder object is replaced, not when its value
    // changes.
    return remember(email, emailError) {
        {
            email.value = ""
            emailError.value = false
        }
    }
}
