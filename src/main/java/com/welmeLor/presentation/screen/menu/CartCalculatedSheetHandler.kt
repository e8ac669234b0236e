/*
 * Collapses the customiser when the event asks, then expands checkout only if it is not yet
 * visible.
 */
package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to handle sheet transitions when cart is calculated.
 */
class CartCalculatedSheetHandler(
    private val event: MenuViewModel.MenuViewEvent,
    private val customiserState: SheetState,
    private val checkoutState: SheetState
) {
    suspend fun execute() {
        // The unchecked cast throws ClassCastException for any event other than IsCartCalculated.
        if ((event as MenuViewModel.MenuViewEvent.IsCartCalculated).collapseCustomiser) {
            customiserState.collapse()
        }
        if (!checkoutState.visible) {
            checkoutState.expand()
        }
    }
}
