/*
 * Hides the customiser sheet, then shows the start-order sheet, one after the other.
 */
package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

internal suspend fun CoroutineScope.collapseCustomiserExpandStartOrder(
    customiserState: SheetState,
    startOrderState: SheetState
) {
    customiserState.collapse()
    startOrderState.expand()
}
