/*
 * Passes a my-location click listener, possibly null, to a GoogleMap as a reusable two-argument
 * function value.
 */
package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's my-location click listener through the map delegate's binder transaction
object MyLocationClickSetter :
    Function2<GoogleMap, GoogleMap.OnMyLocationClickListener?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: GoogleMap.OnMyLocationClickListener?
    ) {
        try {
            map.setOnMyLocationClickListener(listener)
        } catch (e: RemoteException) {
            // Wraps a checked RemoteException in the unchecked RuntimeRemoteException and rethrows
            // it.
            throw RuntimeRemoteException(e)
        }
    }
}
