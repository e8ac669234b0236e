package app.events

import event.ViewEvent

/** Emits [event] on the view model's UI event flow. */
suspend fun <Event : ViewEvent> SessionViewModel<*, Event>.emitUiEvent(event: Event) {
    // Suspends, so it can only be called from a coroutine.
    _uiEvent.emit(event)
}
