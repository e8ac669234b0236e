package state

import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse

/** State of the "Other" tab: loading flag, the navigation-menu pages and the featured contest. */
data class OtherUiState(
    val isLoading: Boolean = false,
    val navMenus: List<NavMenuResponse?> = emptyList(),
    val contestResponse: ContestResponse? = null,
) : ViewState
