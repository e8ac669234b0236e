package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only after timeState.collapse() returns; callable only from a coroutine with a CoroutineScope receiver.
 */
suspend fun CoroutineScope.collapseTimeState(timeState: SheetState) {
    timeState.collapse()
}
