/*
 * Opens the address sheet for a logged-in user and the maps sheet otherwise, so each call expands
 * exactly one sheet.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import ui.sheet.SheetState

internal suspend fun expandAddressOrMapsSheet(
    viewModel: StartOrderSheetViewModel,
    addressState: SheetState,
    mapsState: SheetState,
) {
    if (viewModel.isLoggedIn())
        addressState.expand()
    else
        mapsState.expand()
}
