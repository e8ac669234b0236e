/*
 * Expands the time sheet, suspending until the expand call returns.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun expandTimeSheet(
    timeState: SheetState,
) {
    timeState.expand()
}
