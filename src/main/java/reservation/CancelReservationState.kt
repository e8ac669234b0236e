package reservation

import com.welmeLor.data.model.responses._base.BaseResponse
import state.ViewState

/** The cancel-reservation screen: loading while the request runs, and the server's answer. */
data class CancelReservationState(
    val isLoading: Boolean = false,
    var response: BaseResponse? = null
) : ViewState
