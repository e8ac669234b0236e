/*
 * Renders only an icon button that empties the first-name text and clears its error flag when
 * pressed, with the error-tinted clear icon inside.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NameTextField(
    private val nameState: MutableState<String>,
    private val nameErrorState: MutableState<Boolean>,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        // Keying remember on both states keeps the callback stable across recompositions and
        // rebuilds it only when a state object changes.
        val onClear = remember(nameState, nameErrorState) {
            NameClearCallback(nameState, nameErrorState)
        }
        IconButton(onClick = onClear) {
            NameClearIcon(modifier, nameErrorState).Content()
        }
    }
}
