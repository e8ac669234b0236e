package event

/** Marker of a one-off event a view model sends to its screen. */
interface ViewEvent
