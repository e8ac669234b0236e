package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Expands the offer sheet. */
internal suspend fun expandOffer(offerState: SheetState) {
    // Touches only the offer sheet; other sheets keep their state.
    offerState.expand()
}
