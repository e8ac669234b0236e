/*
 * Loads the store list once, when the view model is created, and copies each value from the
 * repository's flow of Resource results into StoresViewState. Every result updates isLoading. A
 * success also stores the returned data. A failure clears loading and sends an Error event, whose
 * message may be null.
 */
package com.welmeLor.presentation.screen.other.stores

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import resource.Resource
import prefs.SharedPrefs
import app.stores.StoresViewState
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch

class StoresViewModel constructor(
    private val userRepository: UserRepository,
    shares: SharedPrefs
) : SessionViewModel<StoresViewState, StoresViewModel.StoresViewEvent>(shares) {

    /**
     * Fetching starts in the constructor, so loading begins as soon as the view model exists,
     * without any event from the screen.
     */
    init {
        getStores()
    }

    override fun onTriggerEvent(event: StoresViewModel.StoresViewEvent) {
        when (event) {
            else -> {}
        }
    }

    override fun createInitialState(): StoresViewState {
        return StoresViewState()
    }


    private fun getStores() {
        viewModelScope.launch {
            // The loading flag is set before collection begins, so progress shows even if the
            // flow's first value is not Loading.
            setState {
                currentState.copy(isLoading = true)
            }
            userRepository.getStores().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        setState {
                            currentState.copy(isLoading = false, storesResponse = resource.data)
                        }
                    }

                    is Resource.Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // The state is updated before the event is sent, so loading has already
                        // been cleared when the error event is sent.
                        setEvent(
                            StoresViewEvent.Error(resource.error?.message)
                        )
                    }

                    is Resource.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }

                    else -> {
                        // Any other Resource kind only clears the loading flag and leaves
                        // storesResponse unchanged.
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Error is the only event declared for this screen.
     */
    sealed class StoresViewEvent : ViewEvent {
        class Error(val message: String?) : StoresViewEvent()
    }

}
