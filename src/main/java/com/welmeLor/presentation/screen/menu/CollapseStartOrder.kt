/*
 * Collapses the given start-order sheet from within a coroutine.
 */
package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

internal suspend fun CoroutineScope.collapseStartOrder(startOrderState: SheetState) {
    startOrderState.collapse()
}
