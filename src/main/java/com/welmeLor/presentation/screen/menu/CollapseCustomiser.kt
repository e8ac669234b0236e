package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Collapses the customiser sheet. */
internal suspend fun collapseCustomiser(customiserState: SheetState) {
    // Touches only the customiser sheet; other sheets keep their state.
    customiserState.collapse()
}
