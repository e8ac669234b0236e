/*
 * Builds a keyboard action callback that, when run, clears focus through the given focus manager.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private fun ClearFocusAction(
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit {
    return { focusManager.clearFocus() }
}
