package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Collapses the contact-us and thank-you sheets, then expands the checkout sheet.
 */
internal suspend fun collapseContactThankYouExpandCheckout(
    contactUsState: SheetState,
    thankYouState: SheetState,
    checkoutState: SheetState
) {
    // Collapses run in turn; checkout expands only once both have returned.
    contactUsState.collapse()
    thankYouState.collapse()
    checkoutState.expand()
}
