/*
 * Collapses the reservation sheet and then the second sheet, in order, because each suspend call
 * returns before the next starts.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun collapseReservationAndState(makeReservationState: SheetState, state: SheetState) {
    makeReservationState.collapse()
    state.collapse()
}
