/*
 * Keyboard action callback, usable wherever a function of KeyboardActionScope is expected, that
 * clears focus from the focused field and ignores its scope argument.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {

    /**
     * Removes focus from the current input field.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
