/*
 * Runs a sign-in sheet with two paths: sending a phone number to request an OTP code, and
 * exchanging a Google or Facebook credential for tokens. Each path launches in viewModelScope,
 * sets isLoading, collects a Resource flow from AuthRepository, and turns each emission into a
 * state change plus one SignInViewEvent. The social path also writes token, refresh_token and
 * expire_time into sharedPrefs before it signals success. onTriggerEvent does nothing, so the
 * screen calls sendPhone and signInWithSocial directly.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.signin.SignInManager
import app.events.SessionViewModel
import event.ViewEvent
import app.otp.OtpSignInViewState
import prefs.SharedPrefs
import encryption.PrefValues
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.config.Country
import resource.Resource
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@Keep
class OtpSignInViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
    val socialController: SignInManager
) : SessionViewModel<OtpSignInViewState, OtpSignInViewModel.SignInViewEvent>(sharedPrefs) {
    /**
     * One-shot signals for the screen. OtpVerification carries the caller's own Country object,
     * which sendPhone has already filled with timer and contactId.
     */
    @Keep
    sealed class SignInViewEvent: ViewEvent {
        class Error(val message: String?) : SignInViewEvent()
        class OtpVerification(val country: Country) : SignInViewEvent()
        class SocialSuccess : SignInViewEvent()

    }

    override fun createInitialState(): OtpSignInViewState = OtpSignInViewState()
    override fun onTriggerEvent(event: SignInViewEvent) {

    }


    /**
     * Builds the request from the country's type, phone and id (as a string). On success it writes
     * the response's timer and contact_id into the same Country object that was passed in, then
     * emits it for the verification step.
     */
    fun sendPhone(country: Country) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val otpSignInRequest =
                OtpSignInRequest(country.type, country.phone, country.id.toString())
            authRepository.signInWithOtp(otpSignInRequest).collect {
                when (it) {
                    is Resource.Success -> {
                        it.data.apply {
                            // Whether or not hasError() holds, a response without success ends
                            // loading and reports its error text, which may be null.
                            if (success) {
                                country.timer = it.data.timer
                                country.contactId = it.data.contact_id
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignInViewEvent.OtpVerification(country))

                            }else if(hasError()){
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignInViewEvent.Error(it.data.error))

                            } else {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignInViewEvent.Error(it.data.error))
                            }
                        }

                    }
                    is Resource.Failure -> {

                        setState { currentState.copy(isLoading = false) }
                        // The exception message may be null, and Error accepts a null message.
                        setEvent(SignInViewEvent.Error(it.error?.message))
                    }
                    is Resource.Loading -> {
                        // Intermediate Loading emissions keep the spinner on until a Success or
                        // Failure arrives.
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    fun signInWithSocial(socialRequest: SocialRequest, socialType: AuthSocialType) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            // NONE and EMAIL map to a null flow, so the collect call below is skipped and no event
            // is sent.
            val socialFlow: Flow<Resource<AuthResponse>>? = when (socialType) {
                AuthSocialType.GOOGLE -> authRepository.signInWithGoogle(socialRequest)
                AuthSocialType.FACEBOOK -> authRepository.signInWithFacebook(socialRequest)
                AuthSocialType.NONE -> null
                AuthSocialType.EMAIL -> null
            }

            socialFlow?.collect {
                when (it) {
                    is Resource.Success -> {
                        it.data?.apply {
                            // A non-empty error takes precedence even when access_token is also
                            // present. return@collect only ends the handling of this emission, not
                            // the flow.
                            if (this.error.isNullOrEmpty().not()) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent((SignInViewEvent.Error(this.error)))
                                return@collect
                            }else if(access_token!=null){
                                // Tokens are stored as the JSON of their encoded form
                                sharedPrefs.prefs.edit().putString("token", Gson().toJson(PrefValues.fromText(access_token))).apply()
                                // refresh_token may be null, in which case Gson writes the JSON
                                // literal null instead of an encoded value.
                                sharedPrefs.prefs.edit().putString("refresh_token", Gson().toJson(refresh_token?.let { token -> PrefValues.fromText(token) })).apply()
                                val currentTimeMillis = System.currentTimeMillis()
                                // expires is in seconds and is converted to an absolute
                                // epoch-millis deadline. For example, expires 3600 gives 3,600,000
                                // ms, so expire_time becomes now + 3,600,000.
                                val expireTimeMillis = TimeUnit.SECONDS.toMillis(expires.toLong())
                                val expireTime = currentTimeMillis + expireTimeMillis
                                sharedPrefs.prefs.edit().putLong("expire_time", expireTime).apply()
                                // The whole AuthResponse is kept in the state through this@apply.
                                // This happens only after the prefs writes, so the tokens are
                                // stored before SocialSuccess is emitted.
                                setState { currentState.copy(isLoading = false, data = this@apply) }
                                setEvent(SignInViewEvent.SocialSuccess())
                            } else {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignInViewEvent.Error(this.error))
                            }
                        } ?: run {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(SignInViewEvent.Error(null))
                        }
                    }
                    is Resource.Failure -> {

                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignInViewEvent.Error(it.error?.message))
                    }
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

}
