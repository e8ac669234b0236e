/*
 * Sends a password-restore request for an email and mirrors the repository's result flow into view
 * state. restorePassword launches in viewModelScope and sets loading first. It then collects each
 * emission: Success stores the response data and the submitted email, and Failure clears loading
 * and emits an Error event. Incoming events passed to onTriggerEvent are ignored, so
 * restorePassword is the only way this view model changes state.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import event.ViewEvent
import auth.forgotpassword.ForgotPasswordViewState
import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import app.events.SessionViewModel

class ForgotPasswordResendViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
) : SessionViewModel<ForgotPasswordViewState, ForgotPasswordResendViewModel.ForgotPasswordViewEvent>(sharedPrefs) {


    /**
     * Empty on purpose: the only event type, Error, flows outward through setEvent in
     * restorePassword, not in through here.
     */
    override fun onTriggerEvent(event: ForgotPasswordResendViewModel.ForgotPasswordViewEvent) {

    }

    override fun createInitialState(): ForgotPasswordViewState {
        // The single positional argument is false, and every other field keeps its declared
        // default.
        return ForgotPasswordViewState(false)
    }

    fun restorePassword(email: String) {
        viewModelScope.launch {


            // Loading is raised before the flow emits anything, so the screen reacts even if the
            // repository never emits Loading itself.
            setState { currentState.copy(isLoading = true) }

            authRepository.restorePassword(RestorePasswordRequest(email)).let {

                // collect suspends this coroutine until the flow completes, and each emission is
                // applied in order, for example Loading and then Success or Failure.
                it.collect { res ->
                    when (res) {

                        is Success -> {
                            setState {
                                // The email is stored as request next to the response data, so the
                                // state records which address the restore was sent for.
                                currentState.copy(
                                    isLoading = false,
                                    data = res.data,
                                    request = email
                                )
                            }
                        }

                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            // The message is nullable: if the failure has no error or no message,
                            // the event still fires, carrying null.
                            setEvent(
                                ForgotPasswordViewEvent.Error(
                                    res.error?.message
                                )
                            )
                        }
                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }

                    }
                }
            }

        }
    }

    sealed class ForgotPasswordViewEvent: ViewEvent
    {
        data class Error(
            val message: String?
        ): ForgotPasswordViewEvent()

    }

}
