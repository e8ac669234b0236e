/*
 * Collapses the make-reservation sheet held in the given SheetState each time it is invoked.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class MakeReservationCollapseEffect(
    private val makeReservationState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        makeReservationState.collapse()
    }
}
