package state

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.stores.StoresResponse

/** State of the stores sheet: loading flag, the stores (with schedules) and the user's location. */
data class StoresSheetState(
    val loading: Boolean = false,
    val stores: StoresResponse? = null,
    val location: FimbleLatLng? = null,
) : ViewState
