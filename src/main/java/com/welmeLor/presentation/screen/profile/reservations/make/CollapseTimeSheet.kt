/*
 * Suspends while collapsing the given sheet state, so callers need a coroutine.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import ui.sheet.SheetState

internal suspend fun collapseTimeSheet(timeState: SheetState) {
    timeState.collapse()
}
