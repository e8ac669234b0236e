package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState as X_2
import kotlinx.coroutines.CoroutineScope as B_2

/**
 * Returns only after timeState.collapse() returns; callable only from a coroutine with a B_2 receiver.
 */
suspend fun B_2.collapseTimeState(timeState: X_2) {
    timeState.collapse()
}
