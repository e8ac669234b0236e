/*
 * Expands the gift redemption sheet; being suspend, it needs a coroutine.
 */
package com.welmeLor.presentation.screen.home

import ui.sheet.SheetState

internal suspend fun homeWrapperExpand7(redeemGiftState: SheetState) {
    redeemGiftState.expand()
}
