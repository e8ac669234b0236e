package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Clears the focus in response to a keyboard action.
 *
 * @param focusManager The focus manager that manages focus within the app.
 */
private class ClearFocusOnDone(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    /**
     * The action scope is not used; any keyboard action bound here simply clears focus.
     */
    override fun invoke(context: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
