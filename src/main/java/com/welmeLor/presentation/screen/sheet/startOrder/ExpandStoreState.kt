package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState as X_2
import kotlinx.coroutines.CoroutineScope as B_2

/**
 * Needs a coroutine and a B_2 receiver; finishes when storeState.expand() finishes.
 */
suspend fun B_2.expandStoreState(storeState: X_2) {
    storeState.expand()
}
