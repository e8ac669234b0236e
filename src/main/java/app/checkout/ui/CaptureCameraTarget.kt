/*
 * Copies the map camera's current center into the view model's location as a FimbleLatLng, with
 * latitude and longitude unchanged.
 */
package app.checkout.ui

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.google.maps.android.compose.CameraPositionState

internal fun AddressMapViewModel.captureCameraTarget(cameraPositionState: CameraPositionState) {
    val center = cameraPositionState.position.target
    val location = FimbleLatLng(center.latitude, center.longitude)
    this.location = location
}
