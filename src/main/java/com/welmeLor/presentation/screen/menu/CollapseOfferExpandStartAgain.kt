package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Collapses the offer sheet and expands the starting-order sheet. */
internal suspend fun collapseOfferExpandStartAgain(offerState: SheetState, startOrderState: SheetState) {
    // Expand starts only after collapse returns; if collapse throws, expand never runs.
    offerState.collapse()
    startOrderState.expand()
}
