/*
 * Collapses the store sheet, suspending until the collapse call returns.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun collapseStoreSheet(storeState: SheetState) {
    storeState.collapse()
}
