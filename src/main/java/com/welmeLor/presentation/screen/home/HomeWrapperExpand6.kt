/*
 * Expands the reservation sheet; being suspend, it must run inside a coroutine.
 */
package com.welmeLor.presentation.screen.home

import ui.sheet.SheetState

internal suspend fun homeWrapperExpand6(makeReservationState: SheetState) {
    makeReservationState.expand()
}
