package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only after addressState.collapse() returns; callable only with a CoroutineScope receiver in scope.
 */
suspend fun CoroutineScope.collapseAddressState(addressState: SheetState) {
    addressState.collapse()
}
