/*
 * View model for the verification sheet, injected by Hilt, with SharedPrefs handed to
 * SessionViewModel as shares. It starts from a default ScreenState and declares one event type.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post

import dagger.hilt.android.lifecycle.HiltViewModel
import event.ViewEvent
import javax.inject.Inject
import prefs.SharedPrefs
import app.auth.AuthRepository
import state.ScreenState
import app.events.SessionViewModel

@HiltViewModel
class PostVerificationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
): SessionViewModel<ScreenState,
        PostVerificationViewModel.PostVerificationViewEvent>(
    shares = sharedPrefs
) {

    override fun createInitialState(): ScreenState {
        return ScreenState()
    }

    override fun onTriggerEvent(event: PostVerificationViewEvent) {
        when(event) {
            is PostVerificationViewEvent.Error ->{

            }
        }
    }

    /**
     * Sealed, so the screen's events are exactly the subclasses declared here. Error carries a
     * message that may be null.
     */
    sealed class PostVerificationViewEvent: ViewEvent {
        class Error(val message: String?): PostVerificationViewEvent()
    }
}
