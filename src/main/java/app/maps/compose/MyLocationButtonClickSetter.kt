package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's my-location-button click listener through the map delegate's binder transaction
object MyLocationButtonClickSetter :
    Function2<GoogleMap, MenuStateChange?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: MenuStateChange?
    ) {
        val delegate = map.a
        try {
            // Both branches send the same transaction code; without a listener, null is written in
            // place of a wrapped one.
            if (listener == null) {
                val parcelCopy = delegate.i()
                d7.f_2.d(parcelCopy, null)
                delegate.k(parcelCopy, 37)
            } else {
                val wrapped = i7.e_2(listener)
                val parcel = delegate.i()
                d7.f_2.d(parcel, wrapped)
                delegate.k(parcel, 37)
            }
        } catch (e: RemoteException) {
            // Binder failures are rethrown as the unchecked RuntimeRemoteException, so callers
            // need no RemoteException handling.
            throw RuntimeRemoteException(e)
        }
    }
}
