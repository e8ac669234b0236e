package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

/**
 * Uses collapse(3), the same value as the other customiser helpers.
 */
internal suspend fun CoroutineScope.collapseCustomiser(customiserState: SheetState) {
    customiserState.collapse(3)
}
