package com.welmeLor.presentation.screen.menu

import ui.sheet.SheetState

/**
 * Command to expand the offer sheet and clear the pending offer.
 */
class OfferStateResetter(
    private val offerState: SheetState,
    private val viewModel: MenuViewModel
) {
    suspend fun execute() {
        offerState.expand()
        // Runs only after expand returns. If expand throws, the pending offer is kept.
        viewModel.menuController.guidedOffer = null
    }
}
