/*
 * Runs a reservation cancellation through the user repository and mirrors each emitted result into
 * the screen state held as ActionContext. cancelReservation starts a coroutine in viewModelScope,
 * marks loading, then collects the repository flow, updating isLoading and response through
 * setState. Failures also emit an Error view event through setEvent, so the screen can show a
 * message.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import reservation.CancelReservationState as ActionContext
import user.UserController
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch

class CancelReservationViewModel constructor(
    private val userRepository: UserRepository, userController: UserController,
    sharedPrefs: SharedPrefs,
) : SessionViewModel<ActionContext, CancelReservationViewModel.CancelReservationViewEvent>(sharedPrefs) {
    /**
     * Incoming view events are not handled; cancellation starts only through cancelReservation.
     */
    override fun onTriggerEvent(event: CancelReservationViewEvent) {
    }

    override fun createInitialState(): ActionContext = ActionContext()
    fun cancelReservation(reservationId: String) {
        viewModelScope.launch {
            // Loading is set before the flow is collected, so the UI shows progress before the
            // first emission arrives.
            setState {
                currentState.copy(isLoading = true)
            }
            userRepository.cancelReservation(reservationId).collect { result ->
                when (result) {
                    is Success -> {
                        // The repository payload is kept as response, which the screen checks for
                        // success.
                        setState { currentState.copy(isLoading = false, response = result.data) }
                    }

                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        // The message may be null when the failure carries no error.
                        setEvent(CancelReservationViewEvent.Error(message = result.error?.message))
                    }

                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    else -> {
                        // Any other result clears loading, so the progress state never stays on
                        // after an unhandled result.
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    sealed class CancelReservationViewEvent : ViewEvent {
        class Error(val message: String?) : CancelReservationViewEvent()
    }

    /**
     * A public mutable property that init fills from the constructor argument of the same name.
     */
    var userController: UserController
    init {
        this.userController = userController
    }

}
