/*
 * Keyboard action callback that drops the current focus through the given FocusManager and ignores
 * the action scope it receives.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

@JvmInline
internal value class ClearFocusOnDone(val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
