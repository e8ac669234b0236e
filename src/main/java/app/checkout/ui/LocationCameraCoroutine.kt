/*
 * Centres the owner's cameraPositionState on the stored location at the given zoom through
 * Maps.centerOnLocation. It does nothing when the location is null or hasLatLng() is false.
 */
package app.checkout.ui

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.util.maps.Maps
import com.google.android.gms.maps.model.LatLng

class LocationCameraCoroutine(
    val location: FimbleLatLng?,
    val owner: AddressMapViewModel,
    val zoom: Float
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val loc = location ?: return
        if (loc.hasLatLng()) {
            with(Maps) { owner.cameraPositionState.centerOnLocation(
                LatLng(loc.latitude ?: 0.0, loc.longitude ?: 0.0),
                zoom
            ) }
        }
    }
}
