package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's OnPoiClickListener via the delegate's Parcel transact
object PoiClickSetter : Function2<GoogleMap, ApiServices?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: ApiServices?
    ) {
        val delegate = map.a
        try {
            // The transaction code is identical in both branches; only the written value differs,
            // null when no listener is given.
            if (listener == null) {
                val parcelCopy = delegate.i()
                d7.f_2.d(parcelCopy, null)
                delegate.k(parcelCopy, 80)
            } else {
                val wrapper = i7.e_2(listener)
                val parcel = delegate.i()
                d7.f_2.d(parcel, wrapper)
                delegate.k(parcel, 80)
            }
        } catch (e: RemoteException) {
            // Rethrown as the unchecked RuntimeRemoteException so callers need no RemoteException
            // handling.
            throw RuntimeRemoteException(e)
        }
    }
}
