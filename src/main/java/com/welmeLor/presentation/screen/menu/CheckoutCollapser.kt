package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to collapse checkout sheet.
 */
class CheckoutCollapser(
    private val checkoutState: SheetState
) {
    suspend fun execute() {
        // Collapses without checking visibility, unlike the expand path in
        // CartCalculatedSheetHandler.
        checkoutState.collapse()
    }
}
