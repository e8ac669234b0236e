/*
 * Keyboard action callback that clears the current focus through the given focus manager when
 * invoked, ignoring the keyboard action scope it receives.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Clear focus on done
 * @param focusManager
 */
class ClearFocusOnDone(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
