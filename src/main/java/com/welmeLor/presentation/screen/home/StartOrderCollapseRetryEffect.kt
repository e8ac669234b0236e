package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

/**
 * Does the same collapse(false) as StartOrderCollapseEffect, as a separate effect type.
 */
class StartOrderCollapseRetryEffect(
    private val startOrderState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike the other sheets, the first argument is passed explicitly here
        startOrderState.collapse(false)
    }
}
