/*
 * Sets a CameraPositionState's position straight to the store's coordinates at the given zoom,
 * without suspending. Tilt and bearing are 0, and a missing lat or lng becomes 0.0.
 */
package app.checkout.ui

import com.welmeLor.data.model.responses.stores.Store
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.android.gms.maps.model.LatLng

class StoreCameraPosition(
    val store: Store,
    val zoom: Float
) : (CameraPositionState) -> Unit {
    override fun invoke(cameraPositionState: CameraPositionState) {
        cameraPositionState.position = (
            CameraPosition(
                LatLng(store.lat ?: 0.0, store.lng ?: 0.0),
                zoom,
                0f,
                0f
            )
        )
    }
}
