/*
 * Starts a coroutine in the receiver scope that runs centerOnStoreAction, and returns without
 * waiting for it to finish.
 */
package app.checkout.ui

import com.welmeLor.data.model.responses.stores.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchCenterOnStore(viewModel: AddressMapViewModel, store: Store, zoomLevel: Float) {
    launch { viewModel.centerOnStoreAction(store, zoomLevel) }
}
