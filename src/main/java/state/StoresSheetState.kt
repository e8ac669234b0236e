package state

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.stores.StoresResponse

/** State of the stores sheet: loading flag, the stores (with schedules) and the user's location. */
data class StoresSheetState(
    val loading: Boolean = false,
    var stores: StoresResponse? = null,
    val location: FimbleLatLng? = null,
) : ViewState {
    /** The stores sheet's screen reads the flag under this name. */
    val isLoading: Boolean get() = loading

    /** The stores sheet's screen reads and clears the stores under this name. */
    var storesResponse: StoresResponse?
        get() = stores
        set(value) { stores = value }
}
