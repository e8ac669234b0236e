/*
 * Holds NavMenuState and loads a nav menu by identifier. getNavMenuByIdentifier starts a coroutine
 * in viewModelScope and sets isLoading. It then collects the repository flow into a
 * NavMenuStateCollector, which writes each loading, success or failure result back into this view
 * model's state.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import user.UserController
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import datasource.GeneralRepository
import state.NavMenuState

class NavMenuViewModel(
    private val generalRepository: GeneralRepository,
    var userController: UserController,
    shares: SharedPrefs
): SessionViewModel<NavMenuState, NavMenuViewModel.NavMenuViewEvent>(shares) {

    override fun createInitialState(): NavMenuState = NavMenuState()

    sealed class NavMenuViewEvent : ViewEvent {
        class Error(val message: String?) : NavMenuViewEvent()
    }

    override fun onTriggerEvent(event: NavMenuViewEvent) {
        when(event) {
            is NavMenuViewEvent.Error -> {

            }
        }
    }

    fun getNavMenuByIdentifier(identifier: String) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            // Each call launches a separate coroutine, and an earlier collection is not cancelled,
            // so it keeps running alongside.
            generalRepository.getNavMenuByIdentifier(identifier).collect(
                NavMenuStateCollector<Any>(this@NavMenuViewModel)
            )
        }
    }
}
