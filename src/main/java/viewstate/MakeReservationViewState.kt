package viewstate

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse
import state.ViewState

/**
 * The make-reservation form: loading, the device's position, the stores taking reservations (with
 * their schedules), the store, date and time picked, and the answer of the reservation sent.
 */
data class MakeReservationViewState(
    val isLoading: Boolean = false,
    val location: FimbleLatLng? = null,
    val stores: StoresResponse? = null,
    val selectedStore: Store? = null,
    val date: String? = null,
    val time: String? = null,
    val error: BaseResponse? = null
) : ViewState
