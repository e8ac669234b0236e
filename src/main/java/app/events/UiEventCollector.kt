package app.events

import app.uievents.ViewEvent

/** Emits [event] on the view model's UI event flow. */
suspend fun SessionViewModel.emitUiEvent(event: ViewEvent) {
    // Suspends, so it can only be called from a coroutine.
    _uiEvent.emit(event)
}
