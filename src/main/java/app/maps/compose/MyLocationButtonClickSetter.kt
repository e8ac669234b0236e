/*
 * Passes a my-location-button click listener, possibly null, to a GoogleMap, exposed as a
 * two-argument function value for callers that need one.
 */
package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's my-location-button click listener through the map delegate's binder transaction
object MyLocationButtonClickSetter :
    Function2<GoogleMap, GoogleMap.OnMyLocationButtonClickListener?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: GoogleMap.OnMyLocationButtonClickListener?
    ) {
        try {
            map.setOnMyLocationButtonClickListener(listener)
        } catch (e: RemoteException) {
            // A RemoteException is rethrown as the unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    }
}
