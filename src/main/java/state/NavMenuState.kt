package state

import com.welmeLor.data.model.responses.navMenu.NavMenuResponse

/** State of the nav-menu screens: loading flag and the menu loaded for an identifier. */
data class NavMenuState(
    val isLoading: Boolean = false,
    val navMenu: NavMenuResponse? = null,
) : ViewState
