package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Callable only with a CoroutineScope receiver; returns once makeReservationState.expand() returns.
 */
suspend fun CoroutineScope.expandMakeReservationState(makeReservationState: SheetState) {
    makeReservationState.expand()
}
