package app.state

import state.ViewState

/** State of the language sheet; the selection lives in the session's settings. */
class LanguageState : ViewState
