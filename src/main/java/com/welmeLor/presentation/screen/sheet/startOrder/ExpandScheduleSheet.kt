/*
 * Expands the schedule sheet, suspending until the expand call returns.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun expandScheduleSheet(
    scheduleState: SheetState,
) {
    scheduleState.expand()
}
