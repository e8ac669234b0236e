package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Expands the thank-you sheet. */
internal suspend fun expandThankYou(thankYouState: SheetState) {
    // Touches only the thank-you sheet; other sheets keep their state.
    thankYouState.expand()
}
