package state

/** Marker of a screen's UI state, held by [app.events.SessionViewModel]. */
interface ViewState
