package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/** Collapses the contact-us sheet and expands the checkout sheet. */
internal suspend fun collapseContactExpandCheckout(contactUsState: SheetState, checkoutState: SheetState) {
    // Expand starts only after collapse returns; if collapse throws, expand never runs.
    contactUsState.collapse()
    checkoutState.expand()
}
