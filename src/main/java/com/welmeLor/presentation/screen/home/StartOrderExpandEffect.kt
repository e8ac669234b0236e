/*
 * Expands the start-order sheet held in the given SheetState each time it is invoked.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class StartOrderExpandEffect(
    private val startOrderState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        startOrderState.expand()
    }
}
