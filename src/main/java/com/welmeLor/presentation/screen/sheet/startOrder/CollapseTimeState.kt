package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState as X_2
import ec.B_2

/**
 * Returns only after timeState.d() returns; callable only from a coroutine with a B_2 receiver.
 */
suspend fun B_2.collapseTimeState(timeState: X_2) {
    timeState.d()
}
