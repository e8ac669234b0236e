/*
 * Applies a store picked on the map by updating the view model's selected store and address, then
 * collapses the maps sheet.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.content.Context
import app.order.StartOrderViewState as StartOrderUiState
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.responses.stores.Store
import ui.sheet.SheetState

internal suspend fun updateSelectedStoreAndCollapse(
    viewModel: StartOrderSheetViewModel,
    store: Store,
    context: Context,
    mapsState: SheetState,
    viewState: StartOrderUiState,
) {
    val addressRequest = viewModel.userController.selectedAddress
    // Passes the selected address's full text, or null when no address is selected.
    viewModel.updateSelectedStoreFromAddress(store, addressRequest?.let { it.fulladdress }, context, false)
    val address = Address(viewModel.userController.selectedAddress)
    // The location id comes from the view state's store address, not from the store argument, and
    // is null when that address is absent.
    address.locationId = viewState.selectedStoreAddress.let { it?.id }
    viewModel.updateSelectedAddress(address)
    mapsState.collapse()
}
