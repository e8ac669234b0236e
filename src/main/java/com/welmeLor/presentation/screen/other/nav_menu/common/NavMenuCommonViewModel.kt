/*
 * Supplies the nav menu screen with a Hilt-injected view model built on SessionViewModel, which
 * receives the shared preferences, and the screen reads its appColor from that base.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common

import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import state.NavMenuState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NavMenuCommonViewModel @Inject constructor(
    shares: SharedPrefs
) : SessionViewModel<NavMenuState, NavMenuCommonViewModel.NavMenuCommonViewEvent>(shares) {

    /**
     * The state starts as a default NavMenuState.
     */
    override fun createInitialState(): NavMenuState {
        return NavMenuState()
    }

    override fun onTriggerEvent(event: NavMenuCommonViewEvent) {
    }

    sealed class NavMenuCommonViewEvent : ViewEvent {
        class Error(val message: String?) : NavMenuCommonViewEvent()
    }
}
