/*
 * Sends fused-provider fixes into one shared flow. locationFlow registers for periodic updates at
 * most once while the updating flag is set. refresh pushes the last known fix into the same flow.
 * stopUpdates unregisters and clears the flag, so a later locationFlow call registers again.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Location fixes from the fused location provider. */
class LocationServiceImpl(
    private val context: Context,
    private val client: FusedLocationProviderClient
) : LocationService {
    /**
     * A replay of one hands each new collector the latest fix, and the extra slot gives the
     * non-suspending tryEmit calls room.
     */
    private val fixes = MutableSharedFlow<Location?>(replay = 1, extraBufferCapacity = 1)
    private var updating = false

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            fixes.tryEmit(result.lastLocation)
        }
    }

    private fun hasPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @SuppressLint("MissingPermission")
    override fun locationFlow(): Flow<Location?> {
        if (!hasPermission()) {
            // Without permission, a null is emitted and updating stays false, so a call after the
            // grant still starts updates.
            fixes.tryEmit(null)
        } else if (!updating) {
            updating = true
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS).build()
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
        return fixes
    }

    @SuppressLint("MissingPermission")
    override fun refresh() {
        if (!hasPermission()) return
        // The last known location can be null and is emitted as it is.
        client.lastLocation.addOnSuccessListener { fixes.tryEmit(it) }
    }

    override fun stopUpdates() {
        if (updating) client.removeLocationUpdates(callback)
        updating = false
    }

    private companion object {
        const val INTERVAL_MS = 10_000L
    }
}
