/*
 * Hides the customiser sheet and then shows the offer sheet, one after the other.
 */
package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

internal suspend fun CoroutineScope.collapseCustomiserExpandOffer(
    customiserState: SheetState,
    offerState: SheetState
) {
    customiserState.collapse()
    offerState.expand()
}
