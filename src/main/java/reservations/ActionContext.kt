package reservations

import com.welmeLor.data.model.responses.reservation.Reservation
import state.ViewState

/** The reservations list screen: loading, and the user's reservations once loaded. */
data class ActionContext(
    val isLoading: Boolean = false,
    val reservations: List<Reservation>? = null
) : ViewState {
    /** Error text of the last failed load; the screen clears it once its dialog shows. */
    var message: String? = null
}
