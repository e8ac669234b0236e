/*
 * Renders only an icon button that empties the last-name text and clears its error flag when
 * pressed, with the error-tinted clear icon as its content.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class LastNameTextField(
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>,
    private val modifier: Modifier
) {
    @Composable
    fun Content() {
        // Because remember is keyed on both state objects, one callback instance is kept across
        // recompositions. A new one is built only when either state object is replaced.
        val onClear = remember(lastNameState, lastNameErrorState) {
            LastNameClearCallback(lastNameState, lastNameErrorState)
        }
        IconButton(onClick = onClear) {
            LastNameClearIcon(modifier, lastNameErrorState).Content()
        }
    }
}
