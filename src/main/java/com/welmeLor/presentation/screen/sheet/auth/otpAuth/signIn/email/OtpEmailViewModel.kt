/*
 * Sends an email address to the one-time-code sign-in request and turns the repository's result
 * stream into loading state and one-shot events. sendEmail takes the default country from config,
 * writes the email onto it, and collects the flow from authRepository.signInWithOtp inside
 * viewModelScope. Each Loading emission sets isLoading, and each Success or Failure clears it
 * before an event is emitted. A successful reply copies the timer and contact id onto the same
 * country object, which is handed on inside the OtpVerification event. Every other outcome becomes
 * an Error event.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.events.SessionViewModel
import app.otp.OtpSignInViewState
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import event.ViewEvent
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.responses.config.Country
import kotlinx.coroutines.launch

class OtpEmailViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
) : SessionViewModel<OtpSignInViewState, OtpEmailViewModel.OtpEmailViewEvent>(sharedPrefs) {

    override fun onTriggerEvent(event: OtpEmailViewEvent) {

    }

    override fun createInitialState(): OtpSignInViewState {
        return OtpSignInViewState()
    }

    /**
     * OtpVerification carries the country holding the email, timer and contact id, while Error
     * carries a message that can be null.
     */
    sealed class OtpEmailViewEvent : ViewEvent {
        class OtpVerification(val country: Country) : OtpEmailViewEvent()
        class Error(val message: String?) : OtpEmailViewEvent()
    }

    fun sendEmail(email: String) {

        // The email is written onto this country instance, and that same instance is later filled
        // with timer and contact id and passed in OtpVerification.
        val country = config.getDefaultCountry()
        country.email = email

        viewModelScope.launch {
            // Loading is shown before the request starts, so the UI reacts even if the flow never
            // emits Loading.
            setState {
                currentState.copy(isLoading = true)
            }

            authRepository.signInWithOtp(
                OtpSignInRequest(
                    type = country.type,
                    username = country.email,
                    country_id = "${country.id}",
                )
            ).collect { dataState ->
                when (dataState) {
                    is Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                    is Success -> {
                        val response = dataState.data
                        if (response.success) {
                            country.timer = response.timer
                            country.contactId = response.contact_id
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            setEvent(
                                OtpEmailViewEvent.OtpVerification(
                                    country = country
                                )
                            )
                        } else {
                            // A failed reply that reports an error passes its text on, and one
                            // without an error yields an Error with a null message.
                            if (response.hasError()) {
                                setState {
                                    currentState.copy(isLoading = false)
                                }

                                setEvent(
                                    OtpEmailViewEvent.Error(
                                        message = response.error
                                    )
                                )
                            } else {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(OtpEmailViewEvent.Error(message = null))
                            }
                        }
                    }
                    is Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // A Failure whose error is null also yields an Error with a null message.
                        setEvent(OtpEmailViewEvent.Error(message = dataState.error?.message))
                    }
                }
            }
        }
    }
}
