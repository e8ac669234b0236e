/*
 * Starts the password-restore request for an email and lets ForgotPasswordRestoreCollector write
 * the results back through setState and setEvent. onTriggerEvent ignores every event, so
 * restorePassword is the only entry point here.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

import prefs.SharedPrefs
import event.ViewEvent
import app.auth.AuthRepository
import app.events.SessionViewModel
import androidx.lifecycle.viewModelScope
import auth.forgotpassword.ForgotPasswordViewState
import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
) : SessionViewModel<ForgotPasswordViewState, ForgotPasswordViewModel.ForgotPasswordViewEvent>(sharedPrefs) {
    override fun createInitialState(): ForgotPasswordViewState = ForgotPasswordViewState()

    override fun onTriggerEvent(event: ForgotPasswordViewEvent) {
    }

    fun restorePassword(email: String) {
        // Each call starts its own collection in viewModelScope, so two quick calls run side by
        // side.
        viewModelScope.launch {
            // Marks loading before the flow starts, so the loading flag is on even before the
            // first Loading emission.
            setState {
                currentState.copy(isLoading = true)
            }
            val params = RestorePasswordRequest(email = email)
            authRepository.restorePassword(params)
                .collect(collector = ForgotPasswordRestoreCollector(this@ForgotPasswordViewModel, email))
        }
    }

    sealed class ForgotPasswordViewEvent : ViewEvent {
        class Error(val message: String?) : ForgotPasswordViewEvent()
    }
}
