package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Needs a coroutine and a CoroutineScope receiver; finishes when storeState.expand() finishes.
 */
suspend fun CoroutineScope.expandStoreState(storeState: SheetState) {
    storeState.expand()
}
