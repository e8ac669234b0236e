/*
 * Loads the user's reservations into an ActionContext state and reports failures as one-off
 * events. Construction runs getReservations from the init block. That launches a coroutine in
 * viewModelScope which collects the repository flow and maps each Resource to a copied state
 * through setState. A Failure also sends an Error event through setEvent.
 */
package com.welmeLor.presentation.screen.profile.reservations

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.domain.repository.user.UserRepository
import user.UserController
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import reservations.ActionContext

class ReservationsViewModel(
    private val userRepository : UserRepository,
    var userController : UserController,
    shares : SharedPrefs
): SessionViewModel<ActionContext, ReservationsViewModel.ReservationsViewEvent>(shares) {

    override fun createInitialState(): ActionContext
        = ActionContext()

    override fun onTriggerEvent(event : ReservationsViewEvent){

    }

    fun getReservations() {
        viewModelScope.launch {
            // Set before collecting so the loading flag is already on before the first emission
            // arrives.
            setState { currentState.copy(isLoading = true) }
            userRepository.getReservation().collect{ result ->
                when (result) {
                    is Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                reservations = result.data.reservations
                            )
                        }
                    }
                    is Failure -> {
                        // Clears loading but keeps any reservations already in state, then sends
                        // the error message, which may be null.
                        setState { currentState.copy(isLoading = false) }

                        setEvent(ReservationsViewEvent.Error(
                            message = result.error?.message
                        ))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                    else -> {
                        setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    sealed class ReservationsViewEvent : ViewEvent{
        class Error(
            val message: String?
        ) : ReservationsViewEvent()
    }

    /**
     * Runs after the constructor properties are assigned, so userRepository is available when
     * loading starts.
     */
    init {
        getReservations()
    }
}
