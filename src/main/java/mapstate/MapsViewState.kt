package mapstate

import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses.PlaceResponse
import state.ViewState

/**
 * State of the address map: the resolved address, the device position, the autocomplete
 * predictions for the typed query, and the place picked from them.
 */
data class MapsViewState(
    val isLoading: Boolean = false,
    val address: PlaceAddress? = null,
    val latLng: FimbleLatLng? = null,
    val predictions: List<PlaceResponse>? = null,
    var selectedPlace: PlaceAddress? = null
) : ViewState {
    /** The search list's rows: the predictions for the typed query. */
    val placeAutoCompleteResponse: List<PlaceResponse>? get() = predictions

    /** The search starts over: the picked place is dropped. */
    fun onClearAll() {
        selectedPlace = null
    }

    /** An error the map screen is showing; the screen clears it once its dialog is up. */
    var errorMessage: String? = null
}
