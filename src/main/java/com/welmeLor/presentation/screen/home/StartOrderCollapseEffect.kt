package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

/**
 * Collapses the start order sheet without changing any order state.
 */
class StartOrderCollapseEffect(
    private val startOrderState: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike the other sheets, the first argument is passed explicitly here
        startOrderState.collapse(false)
    }
}
