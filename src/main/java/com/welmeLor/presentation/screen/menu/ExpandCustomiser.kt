package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Expands the customiser sheet. */
internal suspend fun expandCustomiser(customiserState: SheetState) {
    // Touches only the customiser sheet; other sheets keep their state.
    customiserState.expand()
}
