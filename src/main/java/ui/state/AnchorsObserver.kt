package ui.state

/** Watches the anchors of [state] (created with it; the state keeps it). */
class AnchorsObserver(val state: AnchoredDraggableState<*>)
