package uistate

import state.ViewState

/** State of the recently-ordered sheet: whether the order history is loading. */
data class RecentlyOrderState(val isLoading: Boolean = false) : ViewState
