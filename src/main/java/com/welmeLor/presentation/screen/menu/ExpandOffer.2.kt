package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

/**
 * Suspends until the offer sheet's expand call returns.
 */
internal suspend fun CoroutineScope.expandOffer(offerState: SheetState) {
    offerState.expand()
}
