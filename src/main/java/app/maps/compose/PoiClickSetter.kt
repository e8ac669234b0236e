/*
 * Passes a point-of-interest click listener, possibly null, to a GoogleMap as a two-argument
 * function value.
 */
package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's OnPoiClickListener via the delegate's Parcel transact
object PoiClickSetter : Function2<GoogleMap, GoogleMap.OnPoiClickListener?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: GoogleMap.OnPoiClickListener?
    ) {
        try {
            map.setOnPoiClickListener(listener)
        } catch (e: RemoteException) {
            // A RemoteException is rethrown wrapped as the unchecked RuntimeRemoteException.
            throw RuntimeRemoteException(e)
        }
    }
}
