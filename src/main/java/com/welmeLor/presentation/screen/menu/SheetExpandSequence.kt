package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to expand offer sheet with customiser collapse.
 */
class SheetExpandSequence(
    private val customiserState: SheetState,
    private val offerState: SheetState
) {
    suspend fun execute() {
        // The customiser collapses first, and the offer expands only after that returns.
        customiserState.collapse()
        offerState.expand()
    }
}
