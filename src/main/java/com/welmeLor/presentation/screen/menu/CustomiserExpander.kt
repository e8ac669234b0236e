package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to expand the customiser sheet.
 */
class CustomiserExpander(
    private val customiserState: SheetState
) {
    suspend fun execute() {
        // Must run in a coroutine and returns only when expand returns.
        customiserState.expand()
    }
}
