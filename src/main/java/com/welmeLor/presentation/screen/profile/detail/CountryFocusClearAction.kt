/*
 * Returns a remembered keyboard-action handler that clears focus from whichever field holds it.
 * The scope argument is ignored.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager

@Composable
fun CountryFocusClearAction(focusManager: FocusManager): (KeyboardActionScope) -> Unit {
    return remember {
        {
            focusManager.clearFocus()
        }
    }
}
