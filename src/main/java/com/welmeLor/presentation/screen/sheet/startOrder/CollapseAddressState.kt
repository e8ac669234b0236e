package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState as X_2
import kotlinx.coroutines.CoroutineScope as B_2

/**
 * Returns only after addressState.collapse() returns; callable only with a B_2 receiver in scope.
 */
suspend fun B_2.collapseAddressState(addressState: X_2) {
    addressState.collapse()
}
