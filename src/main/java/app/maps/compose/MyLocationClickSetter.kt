package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's my-location click listener through the map delegate's binder transaction
object MyLocationClickSetter :
    Function2<GoogleMap, BasketStateUpdate?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: BasketStateUpdate?
    ) {
        val delegate = map.a
        try {
            // The same transaction code is used either way; a null listener is written as null
            // rather than wrapped.
            if (listener == null) {
                val parcelCopy = delegate.i()
                d7.f_2.d(parcelCopy, null)
                delegate.k(parcelCopy, 107)
            } else {
                val wrapped = i7.e_2(listener)
                val parcel = delegate.i()
                d7.f_2.d(parcel, wrapped)
                delegate.k(parcel, 107)
            }
        } catch (e: RemoteException) {
            // A RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers
            // need not catch it.
            throw RuntimeRemoteException(e)
        }
    }
}
