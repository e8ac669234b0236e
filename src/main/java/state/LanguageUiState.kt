package state

/** State of the language screen; the selection lives in the session's settings. */
class LanguageUiState : ViewState
