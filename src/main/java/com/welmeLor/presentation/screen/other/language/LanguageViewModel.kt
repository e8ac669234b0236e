/*
 * Session view model that starts from a default LanguageUiState and ignores every triggered event.
 */
package com.welmeLor.presentation.screen.other.language

import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import state.LanguageUiState

class LanguageViewModel(shares: SharedPrefs) : SessionViewModel<LanguageUiState, LanguageViewModel.LanguageViewState>(shares) {
    public override fun onTriggerEvent(event: LanguageViewState): Unit {
        when(event) { else -> {} }
    }
    /**
     * Returns a new default LanguageUiState on each call.
     */
    public override fun createInitialState(): LanguageUiState {
        return LanguageUiState()
    }
    public sealed class LanguageViewState : ViewEvent {
        private constructor() 
    }
}
