/*
 * Holds a loading flag plus an optional user and store schedule response as a ViewState.
 */
package address

import state.ViewState
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.schedule.StoresScheduleResponse

data class AddressViewState(
    val isLoading: Boolean,
    val user: User?,
    val storesWithScheduleResponse: StoresScheduleResponse?
) : ViewState
