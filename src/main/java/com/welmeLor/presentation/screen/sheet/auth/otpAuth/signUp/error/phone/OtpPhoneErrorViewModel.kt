/*
 * Holds state for the phone OTP sign-up error sheet, in the same shape as the email variant. It
 * hands the shared preferences to SessionViewModel, starts from a default OtpErrorViewState, and
 * defines an Error event that carries an optional message.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone

import app.auth.AuthRepository
import event.ViewEvent
import prefs.SharedPrefs
import state.OtpErrorViewState
import app.events.SessionViewModel

class OtpPhoneErrorViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
) : SessionViewModel<OtpErrorViewState, OtpPhoneErrorViewModel.OtpErrorViewEvent>(
    shares = sharedPrefs
) {
    override fun createInitialState(): OtpErrorViewState = OtpErrorViewState()

    override fun onTriggerEvent(event: OtpErrorViewEvent) {

    }

    sealed class OtpErrorViewEvent : ViewEvent {
        class Error(val message: String?) : OtpErrorViewEvent()
    }

}
