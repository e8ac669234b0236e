/*
 * Collapses the reservation sheet, suspending until the collapse call returns.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun collapseReservationSheet(makeReservationState: SheetState) {
    makeReservationState.collapse()
}
