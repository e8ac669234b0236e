package location

import android.location.Location
import kotlinx.coroutines.flow.Flow

/** The device's location fixes (one instance, from AppModule). */
interface LocationService {
    /** Starts updates if needed and gives each fix; null when there is none or no permission. */
    fun locationFlow(): Flow<Location?>

    /** Asks for a fresh fix, given on [locationFlow]. */
    fun refresh()

    fun stopUpdates()
}
