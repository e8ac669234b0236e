package state

/** The state of a screen that only shows a message (post-verification, contact-us thanks). */
data class ScreenState(val isLoading: Boolean = false) : ViewState
