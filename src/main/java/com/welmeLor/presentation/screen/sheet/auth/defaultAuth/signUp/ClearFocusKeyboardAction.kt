/*
 * Builds a keyboard-action callback that ignores its KeyboardActionScope receiver and clears focus
 * through the given FocusManager.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

 fun ClearFocusKeyboardAction(focusManager: FocusManager): (KeyboardActionScope) -> Unit {
    return { focusManager.clearFocus() }
}
