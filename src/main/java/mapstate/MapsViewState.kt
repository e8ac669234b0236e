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
    var selectedPlace: PlaceResponse? = null,
    val placeAutoCompleteResponse: List<PlaceResponse>? = null
) : ViewState
