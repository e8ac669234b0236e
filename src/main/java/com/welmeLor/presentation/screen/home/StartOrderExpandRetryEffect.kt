/*
 * Expands the start-order sheet with the same single call as the non-retry effect.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class StartOrderExpandRetryEffect(
    private val startOrderState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        startOrderState.expand()
    }
}
