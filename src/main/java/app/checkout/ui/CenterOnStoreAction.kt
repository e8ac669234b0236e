package app.checkout.ui

import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.maps.Maps
import com.google.android.gms.maps.model.LatLng

// Extension function to center the map on a selected store; missing coordinates fall back to 0.0
internal suspend fun AddressMapViewModel.centerOnStoreAction(store: Store, zoomLevel: Float) {
    // Each coordinate defaults separately: only lat set gives (lat, 0.0).
    with(Maps) { cameraPositionState.centerOnLocation(LatLng(store.lat ?: 0.0, store.lng ?: 0.0), zoomLevel) }
}
