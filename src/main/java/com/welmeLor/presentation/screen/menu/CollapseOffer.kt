package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Collapses the offer sheet. */
internal suspend fun collapseOffer(offerState: SheetState) {
    // Touches only the offer sheet; other sheets keep their state.
    offerState.collapse()
}
