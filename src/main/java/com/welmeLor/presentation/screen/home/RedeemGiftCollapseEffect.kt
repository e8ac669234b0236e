/*
 * Collapses the redeem-gift sheet held in the given SheetState each time it is invoked.
 */
package com.welmeLor.presentation.screen.home

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

class RedeemGiftCollapseEffect(
    private val redeemGiftState: SheetState

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        redeemGiftState.collapse()
    }
}
