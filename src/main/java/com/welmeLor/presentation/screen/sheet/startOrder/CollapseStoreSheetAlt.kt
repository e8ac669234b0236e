/*
 * Collapses the given store sheet from within a coroutine.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun collapseStoreSheetAlt(storeState: SheetState) {
    storeState.collapse()
}
