/*
 * Runs the sign-in sheet's requests for password login, Google or Facebook login, and sending a
 * verification pin. Each public method launches in viewModelScope, collects a Flow of Resource
 * from AuthRepository, and maps each emission to a copied SignInViewState plus, where the UI must
 * react once, a SignInViewEvent. isLoading is set before the request and cleared when a Success or
 * Failure emission is handled. Both login paths write token, refresh_token and expire_time into
 * the shared preferences before putting the AuthResponse into state data.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.signin.SignInManager
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import resource.Resource
import encryption.PrefValues
import app.signin.SignInViewState
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Holds no mutable fields of its own; all UI-visible progress goes through setState and setEvent
 * from SessionViewModel, which also receives sharedPrefs.
 */
class SignInViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
    val socialController: SignInManager
) : SessionViewModel<SignInViewState, SignInViewModel.SignInViewEvent>(
    sharedPrefs
) {

    /**
     * State before any request runs: the default SignInViewState, with no response data.
     */
    override fun createInitialState(): SignInViewState {
        return SignInViewState()
    }

    override fun onTriggerEvent(event: SignInViewEvent) {}
    /**
     * One-shot outcomes for the screen. Error's message is null when neither the response nor the
     * failure supplied text. The verification events pass along the contact data needed for the
     * next step.
     */
    sealed class SignInViewEvent: ViewEvent {
        class Error(val message: String?): SignInViewEvent()
        class CustomerVerification(val authSignUpVerificationsData: AuthSignUpVerificationsData):
            SignInViewEvent()
        class SMSVerification(val authSignUpVerificationsData: AuthSignUpVerificationsData):
            SignInViewEvent()
        class EmailVerification(val authSignUpVerificationsData: AuthSignUpVerificationsData):
            SignInViewEvent()

        class LinkVerification(val url: String?):SignInViewEvent()
    }

    /**
     * Asks the server to send a pin for the given contact. The response flags pick which
     * verification screen to open.
     */
    fun sendVerificationPin(authSignUpVerificationsData: AuthSignUpVerificationsData) {
        viewModelScope.launch {

            setState {
                currentState.copy(isLoading = true)
            }
            // A null contactId is sent as an empty string rather than skipping the request.
            authRepository.sendVerification(SendVerificationRequest(authSignUpVerificationsData.contactId?:"")).collect {
                when (it) {
                    is Resource.Success -> {

                        if (it.data.success) {
                            // SMS is checked first, so a response with both
                            // hasVerificationCodeInSms and hasVerificationCodeInEmail set opens
                            // SMS verification.
                            if (it.data.hasVerificationCodeInSms) {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(SignInViewEvent.SMSVerification(authSignUpVerificationsData))
                            } else if (it.data.hasVerificationCodeInEmail) {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(SignInViewEvent.EmailVerification(authSignUpVerificationsData))
                            } else {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(SignInViewEvent.Error(null))
                            }
                        } else {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            setEvent(SignInViewEvent.Error(null))
                        }
                    }
                    is Resource.Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // The failure's own message is forwarded and may be null.
                        setEvent(SignInViewEvent.Error(it.error?.message))
                    }
                    is Resource.Loading -> {
                        // A Loading emission re-asserts the spinner even if an earlier emission
                        // cleared it.
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs in with a credentials string. The result is token storage plus state data, an error
     * event, or a customer-verification event built from the same creds.
     */
    fun signIn(creds: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(isLoading = true)
            }
            authRepository.signIn(creds).collect {
                when (it) {
                    is Resource.Success -> {
                        if (it.data.success) {
                            // A success flag without an access token is treated as an error and
                            // carries the server's error field.
                            if (it.data.access_token != null) {
                                // Tokens are encoded and stored as JSON
                                sharedPrefs.prefs.edit {
                                    putString("token", Gson().toJson(PrefValues.fromText(it.data.access_token)))
                                }
                                sharedPrefs.prefs.edit {
                                    putString(
                                        "refresh_token",
                                        Gson().toJson(it.data.refresh_token?.let { token -> PrefValues.fromText(token) })
                                    )
                                }
                                // Expiry is stored as an absolute epoch-millisecond time. For
                                // example, expires = 3600 adds 3,600,000 ms to the current time.
                                sharedPrefs.prefs.edit {
                                    putLong(
                                        "expire_time",
                                        TimeUnit.SECONDS.toMillis(it.data.expires.toLong()) + System.currentTimeMillis()
                                    )
                                }
                                // Data is published only after the three preference writes, so the
                                // token keys are already in the preferences when state data
                                // changes.
                                setState {
                                    currentState.copy(isLoading = false, data = it.data)
                                }
                            } else {
                                setState {
                                    currentState.copy(isLoading = false)
                                }
                                setEvent(SignInViewEvent.Error(it.data.error))
                            }
                        } else if(it.data.hasError()) {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            setEvent(SignInViewEvent.Error(it.data.error))
                        }
                        else if (!it.data.success && it.data.mustCustomerValidated) {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            // The creds string and the returned id, or an empty string if the id
                            // is null, are the inputs for the verification flow that
                            // sendVerificationPin later uses.
                            setEvent(SignInViewEvent.CustomerVerification(AuthSignUpVerificationsData(creds,it.data.id?:"")))
                        } else {
                            setState {
                                currentState.copy(isLoading = false)
                            }
                            setEvent(SignInViewEvent.Error(it.data.error))
                        }
                    }
                    is Resource.Failure -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        setEvent(SignInViewEvent.Error(it.error?.message))
                    }
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }




    /**
     * Logs in with a social provider's request. Success handling mirrors signIn, but a non-empty
     * error field in the response takes priority over any token.
     */
    fun signInWithSocial(socialRequest: SocialRequest, socialType: AuthSocialType) {
        viewModelScope.launch {
            setState {
                currentState.copy(isLoading = true)
            }
            // Only GOOGLE and FACEBOOK map to a repository call. For NONE and EMAIL the result is
            // null, so nothing is collected.
            val result:Flow<Resource<AuthResponse?>>? = when(socialType) {
                    AuthSocialType.GOOGLE->{
                        authRepository.signInWithGoogle(socialRequest)
                    }
                    AuthSocialType.FACEBOOK->{
                        authRepository.signInWithFacebook(socialRequest)
                    }
                    AuthSocialType.NONE, AuthSocialType.EMAIL -> null
                }
         result?.collect {
             when (it){
                 is Resource.Success->{
                     // isNullOrEmpty treats both a null response and a null error as no error.
                     // Only a non-empty error string takes this branch.
                     if(!it.data?.error.isNullOrEmpty()) {
                         setState {
                             currentState.copy(isLoading = false)
                         }
                         setEvent(SignInViewEvent.Error(it.data?.error))
                         // return@collect ends handling of this emission only; the flow keeps
                         // being collected.
                         return@collect
                     }
                     // A null response or missing token, with no error text, ends in Error(null).
                     if (it.data?.access_token != null) {
                         // Tokens are encoded and stored as JSON
                         sharedPrefs.prefs.edit {
                             putString("token", Gson().toJson(PrefValues.fromText(it.data.access_token)))
                         }
                         sharedPrefs.prefs.edit {
                             putString(
                                 "refresh_token",
                                 Gson().toJson(it.data.refresh_token?.let { token -> PrefValues.fromText(token) })
                             )
                         }
                         // Same absolute expiry calculation as in signIn: seconds from the
                         // response plus the current time in milliseconds.
                         sharedPrefs.prefs.edit {
                             putLong(
                                 "expire_time",
                                 TimeUnit.SECONDS.toMillis(it.data.expires.toLong()) + System.currentTimeMillis()
                             )
                         }


                         setState {
                             currentState.copy(isLoading = false, data = it.data)
                         }
                     } else {
                         setState {
                             currentState.copy(isLoading = false)
                         }
                         setEvent(SignInViewEvent.Error(null))
                     }
                 }
                 is Resource.Failure->{
                     setState {
                         currentState.copy(isLoading = false)
                     }
                     // Failure handling matches signIn: the spinner is cleared and the throwable's
                     // message is forwarded.
                     setEvent(SignInViewEvent.Error(it.error?.message))
                 }

                 is Resource.Loading->{
                     setState { currentState.copy(isLoading = true) }
                 }
             }
         }

        }
    }

    }
