package viewstate

import com.welmeLor.data.model.objects.location.FimbleLatLng
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.data.model.responses.stores.StoresResponse
import state.ViewState

/**
 * The make-reservation form: loading, the device's position, the stores taking reservations (with
 * their schedules), the store, date and time picked, and the answer of the reservation sent.
 * The screen resets isLoading, stores, error and errorMessage in place when the sheet reopens and
 * clears error once a successful answer has been shown, hence the vars.
 */
data class MakeReservationViewState(
    var isLoading: Boolean? = false,
    val location: FimbleLatLng? = null,
    var stores: StoresResponse? = null,
    val selectedStore: Store? = null,
    val date: String? = null,
    val time: String? = null,
    var error: BaseResponse? = null,
    // Error text the screen clears when the sheet reopens (errors themselves arrive as events).
    var errorMessage: String? = null,
    // The guest's name the form shows (FullNameText).
    val firstName: String? = null,
    val lastName: String? = null
) : ViewState
