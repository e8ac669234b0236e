/*
 * Holds state for the email OTP sign-up error sheet. It passes the shared preferences to
 * SessionViewModel as its shares and starts the screen from a default OtpErrorViewState.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email

import app.auth.AuthRepository
import event.ViewEvent
import prefs.SharedPrefs
import state.OtpErrorViewState
import app.events.SessionViewModel

class OtpEmailErrorViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
): SessionViewModel<OtpErrorViewState, OtpEmailErrorViewModel.OtpErrorViewEvent>(
    shares = sharedPrefs
) {
    override fun createInitialState(): OtpErrorViewState {
        return OtpErrorViewState()
    }
    sealed class OtpErrorViewEvent: ViewEvent {
        /**
         * The message is nullable, so an Error event can be raised without any text.
         */
        class Error(val message: String?): OtpErrorViewEvent()
    }

    override fun onTriggerEvent(event: OtpErrorViewEvent){
        when (event){
            is OtpErrorViewEvent.Error -> {

            }
        }
    }
}
