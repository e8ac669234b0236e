/*
 * Collapses the offer sheet, then the customiser sheet.
 */
package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to collapse multiple sheets.
 */
class SheetCollapseSequence(
    private val offerState: SheetState,
    private val customiserState: SheetState
) {
    suspend fun execute() {
        offerState.collapse()
        // Starts only after the offer collapse call returns, since suspend calls here run in
        // sequence.
        customiserState.collapse()
    }
}
