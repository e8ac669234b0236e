/*
 * Centres the given camera state on the store's coordinates at the given zoom through
 * Maps.centerOnLocation, using 0.0 for a missing lat or lng.
 */
package app.checkout.ui

import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.maps.Maps
import com.google.android.gms.maps.model.LatLng

class StoreCameraCoroutine(
    val cameraState: com.google.maps.android.compose.CameraPositionState,
    val store: Store,
    val zoom: Float
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        with(Maps) { cameraState.centerOnLocation(
            LatLng(store.lat ?: 0.0, store.lng ?: 0.0),
            zoom
        ) }
    }
}
