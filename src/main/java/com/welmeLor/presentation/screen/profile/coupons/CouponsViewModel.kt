/*
 * Loads coupons as soon as the view model is created and copies each emission of the repository's
 * resource flow into CouponsViewState. Loading sets the loading flag, Success stores the response
 * and clears the flag, and Failure clears the flag and emits an Error event.
 */
package com.welmeLor.presentation.screen.profile.coupons

import androidx.lifecycle.viewModelScope
import app.coupons.CouponsViewState
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import datasource.GeneralRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import user.UserController
import kotlinx.coroutines.launch

class CouponsViewModel (
    private val generalRepository: GeneralRepository,
    var userController: UserController,
    shares: SharedPrefs
) : SessionViewModel<CouponsViewState, CouponsViewModel.CouponsViewEvent>(shares) {

    /**
     * The fetch starts during construction with no trigger from the screen. onTriggerEvent handles
     * nothing, so this is the only load.
     */
    init {
        getCoupons()
    }

    sealed class CouponsViewEvent : ViewEvent {
        /**
         * message can be null because it comes from the failure's optional error.
         */
        class Error(val message: String?) : CouponsViewEvent()
    }

    override fun createInitialState(): CouponsViewState = CouponsViewState()

    override fun onTriggerEvent(event: CouponsViewEvent) {
        // No events are handled on this screen.
    }

    private fun getCoupons()
    {
        viewModelScope.launch {
            // The flag is set before collecting, so the screen shows loading even if the flow's
            // first emission is not Loading.
            setState { currentState.copy(isLoading = true) }

            generalRepository.getCoupons().collect { resource ->
                when (resource) {
                    is Success -> {
                        setState { currentState.copy(isLoading = false, couponResponse = resource.data) }
                    }

                    is Failure -> {
                        // couponResponse is left as it was, so data from an earlier Success in the
                        // same flow stays in state after a later failure.
                        setState { currentState.copy(isLoading = false) }

                        setEvent(CouponsViewEvent.Error(resource.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }
}
