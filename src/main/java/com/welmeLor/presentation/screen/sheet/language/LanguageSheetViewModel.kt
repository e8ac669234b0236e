/*
 * Supplies the language sheet's Hilt view model, which hands SharedPrefs to SessionViewModel,
 * starts from a default LanguageState and does nothing with any LanguageViewState event it
 * receives.
 */
package com.welmeLor.presentation.screen.sheet.language

import event.ViewEvent
import app.events.SessionViewModel
import prefs.SharedPrefs
import app.state.LanguageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageSheetViewModel @Inject constructor(shares: SharedPrefs) :
    SessionViewModel<LanguageState, LanguageSheetViewModel.LanguageViewState>(
        shares
    ) {
    override fun onTriggerEvent(event: LanguageViewState) {}

    override fun createInitialState(): LanguageState {
        return LanguageState()
    }

    sealed class LanguageViewState : ViewEvent {
    }
}
