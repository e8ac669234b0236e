package app.maps.compose

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException

// Sets GoogleMap's indoor state change listener via the delegate's Parcel transact
object IndoorStateChangeSetter :
    Function2<GoogleMap, SettleCompletion?, Unit> {
    override fun invoke(
        map: GoogleMap,
        listener: SettleCompletion?
    ) {
        val delegate = map.a
        try {
            // Both branches send one transaction code; a missing listener is written as null
            // instead of being wrapped.
            if (listener == null) {
                val parcelCopy = delegate.i()
                d7.f_2.d(parcelCopy, null)
                delegate.k(parcelCopy, 45)
            } else {
                val wrapped = i7.e_2(listener)
                val parcel = delegate.i()
                d7.f_2.d(parcel, wrapped)
                delegate.k(parcel, 45)
            }
        } catch (e: RemoteException) {
            // Binder failures surface as the unchecked RuntimeRemoteException, so callers need not
            // declare or catch RemoteException.
            throw RuntimeRemoteException(e)
        }
    }
}
