/*
 * Collapses the make-reservation sheet on each invocation, with the same single call as the
 * non-retry effect.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class MakeReservationCollapseRetryEffect(
    private val makeReservationState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        makeReservationState.collapse()
    }
}
