package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState as X_2
import kotlinx.coroutines.CoroutineScope as B_2

/**
 * Callable only with a B_2 receiver; returns once makeReservationState.expand() returns.
 */
suspend fun B_2.expandMakeReservationState(makeReservationState: X_2) {
    makeReservationState.expand()
}
