/*
 * Collapses the given checkout sheet state, suspending until collapse() returns.
 */
package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

internal suspend fun collapseCheckoutSheetOne(checkoutState: SheetState) {
    checkoutState.collapse()
}
