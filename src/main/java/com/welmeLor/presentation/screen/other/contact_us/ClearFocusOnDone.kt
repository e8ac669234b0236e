/*
 * Keyboard action callback that clears focus through the given FocusManager and ignores the action
 * scope it receives.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDone(
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
