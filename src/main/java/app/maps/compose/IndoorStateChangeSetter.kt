/*
 * Passes an indoor-state listener, possibly null, to a GoogleMap, exposed as a plain two-argument
 * function value.
 */
package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's indoor state change listener via the delegate's Parcel transact
object IndoorStateChangeSetter :
    Function2<GoogleMap, GoogleMap.OnIndoorStateChangeListener?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: GoogleMap.OnIndoorStateChangeListener?
    ) {
        try {
            map.setOnIndoorStateChangeListener(listener)
        } catch (e: RemoteException) {
            // A checked RemoteException is rethrown wrapped in the unchecked
            // RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    }
}
