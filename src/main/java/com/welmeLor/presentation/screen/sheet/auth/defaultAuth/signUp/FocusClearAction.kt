/*
 * Keyboard action callback that ignores its action scope and only clears focus through the given
 * FocusManager.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FocusClearAction(private val focusManager: FocusManager): (KeyboardActionScope)->Unit{
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
