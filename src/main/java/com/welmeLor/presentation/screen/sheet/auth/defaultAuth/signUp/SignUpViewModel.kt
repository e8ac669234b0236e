/*
 * Drives a sign-up screen: it loads GDPR content when created, registers a user with username and
 * password, or signs up through Google or Facebook, and reports each outcome as view state or
 * one-off events. Every repository call returns a flow of Resource values that is collected in
 * viewModelScope. Loading sets isLoading, Failure clears it and emits an Error event, and Success
 * is read differently by each call. Successful sign-ups store the access token, the refresh token
 * and an absolute expiry time in SharedPrefs before the auth response is published in state.
 * Sign-ups that need confirmation instead emit an SMS or email verification event that carries
 * Basic credentials and the contact id.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthSocialType
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.auth.AuthRepository
import resource.Resource
import encryption.PrefValues
import app.auth.signin.SignInManager
import app.signup.state.SignUpViewState
import java.util.concurrent.TimeUnit

class SignUpViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
    val socialController: SignInManager
) : SessionViewModel<SignUpViewState, SignUpViewModel.SignUpViewEvent>(sharedPrefs) {

    /**
     * GDPR loading starts as soon as the view model is constructed, so the content is requested
     * once for each instance.
     */
    init {
        getGDpr()
    }

    override fun onTriggerEvent(event: SignUpViewEvent) {
    }

    /**
     * The starting state takes SignUpViewState's defaults, and every later change is a setState
     * copy of currentState.
     */
    override fun createInitialState(): SignUpViewState = SignUpViewState()

    private fun getGDpr() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            // On Success the returned data goes into gdprResponse; on Failure gdprResponse keeps
            // its previous value and only the error message is reported, which is null when the
            // failure has no error.
            authRepository.getGdpr().collect { result ->
                when (result) {
                    is Resource.Success -> {
                        setState { currentState.copy(isLoading = false, gdprResponse = result.data) }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignUpViewEvent.Error(result.error?.message))
                    }

                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * A returned access token means the account is signed in. Without one, the SMS flag is checked
     * before the email flag, so a response with both flags leads to SMS verification only.
     */
    fun signUp(authSignUpRequest: AuthSignUpRequest) {
        // The "username:password" string is encoded exactly as entered.
        // NO_WRAP keeps the value on one line. For example, "a:b" encodes to "YTpi", giving "Basic
        // YTpi".
        val base64 = Base64.encodeToString(
            "${authSignUpRequest.username}:${authSignUpRequest.password}".toByteArray(),
            Base64.NO_WRAP
        )
        // The credentials are built once, outside the coroutine, and passed in both verification
        // events, so the next step gets the same username and password that were submitted.
        val creds = "Basic $base64"
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            authRepository.signUp(authSignUpRequest).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        result.data.let { response ->
                            when {
                                // A successful response without an access token is still handled
                                // in this branch and is then read as a request for verification.
                                response.success -> {
                                    response.access_token?.let { access_token ->
                                        // Persist the session tokens and their expiry time
                                        sharedPrefs.apply {
                                            // Tokens are wrapped by PrefValues.fromText before
                                            // they are stored under the keys token and
                                            // refresh_token.
                                            PrefValues.fromText(access_token).put("token")
                                            // The next line turns the relative expires value, in
                                            // seconds, into an absolute epoch-millisecond time:
                                            // with expires = 3600 and a clock reading of 1,000,000
                                            // ms, expire_time becomes 1,000,000 + 3,600,000 =
                                            // 4,600,000.
                                            response.refresh_token?.let { PrefValues.fromText(it) }.put("refresh_token")
                                            (System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(response.expires.toLong())).put("expire_time")
                                            // State is updated only after the tokens are written,
                                            // so anything reacting to authResponse can already
                                            // read them from SharedPrefs.
                                            setState { currentState.copy(isLoading = false, authResponse = response) }
                                        }
                                    } ?: kotlin.run {
                                        when {
                                            // contact_id goes into the verification data so that
                                            // the next screen knows which contact the code was
                                            // sent to.
                                            response.hasVerificationCodeInSms -> {
                                                setState { currentState.copy(isLoading = false) }
                                                setEvent(
                                                    SignUpViewEvent.SMSVerification(
                                                        AuthSignUpVerificationsData(
                                                            creds,
                                                            response.contact_id
                                                        )
                                                    )
                                                )
                                            }

                                            response.hasVerificationCodeInEmail -> {
                                                setState { currentState.copy(isLoading = false) }
                                                setEvent(
                                                    SignUpViewEvent.EmailVerification(
                                                        AuthSignUpVerificationsData(
                                                            creds,
                                                            response.contact_id
                                                        )
                                                    )
                                                )
                                            }

                                            else -> {
                                                setState { currentState.copy(isLoading = false) }
                                                // With no token and neither verification channel,
                                                // the server's own error text is shown.
                                                setEvent(SignUpViewEvent.Error(response.error))
                                            }
                                        }
                                    }
                                }

                                // hasError is checked only when success is false.
                                response.hasError() -> {
                                    setState { currentState.copy(isLoading = false) }
                                    setEvent(SignUpViewEvent.Error(response.error))
                                }
                            }
                        }
                    }

                    is Resource.Failure -> {
                        // Repository or transport failures report the error's message, which may
                        // be null.
                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignUpViewEvent.Error(result.error?.message))
                    }

                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * Unlike signUp, this path has no verification branch, so any success without an access token
     * is reported as an Error with a null message.
     */
    fun signUpWithSocial(socialRequest: SocialRequest, socialType: AuthSocialType) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val flow = when (socialType) {
                AuthSocialType.GOOGLE -> {
                    authRepository.signInWithGoogle(socialRequest)
                }

                AuthSocialType.FACEBOOK -> {
                    authRepository.signInWithFacebook(socialRequest)
                }

                // NONE and EMAIL have no provider call: flow is null and the safe call below skips
                // collection.
                AuthSocialType.NONE, AuthSocialType.EMAIL -> null
            }
            flow?.collect {
                when (it) {
                    is Resource.Success -> {
                        it.data.let { response ->
                            if (response?.access_token != null) {
                                // Persist the session tokens and their expiry time
                                sharedPrefs.apply {
                                    // The null check on response?.access_token just above is what
                                    // allows the non-null assertion here.
                                    PrefValues.fromText(response.access_token!!).put("token")
                                    response.refresh_token?.let { PrefValues.fromText(it) }.put("refresh_token")
                                    (System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(response.expires.toLong())).put("expire_time")
                                    // As in signUp, authResponse is published only after the
                                    // tokens and expiry are stored.
                                    setState { currentState.copy(isLoading = false, authResponse = response) }
                                }
                            } else {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignUpViewEvent.Error(null))
                            }
                        }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignUpViewEvent.Error(it.error?.message))
                    }

                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * One-off outcomes are sent through setEvent and kept apart from SignUpViewState. The
     * verification events carry the Basic credentials and contact id built in signUp.
     */
    sealed class SignUpViewEvent : ViewEvent {
        class EmailVerification(val authSignUpVerificationsData: AuthSignUpVerificationsData) :
            SignUpViewEvent()

        class LinkVerification(val url: String) : SignUpViewEvent()
        class SMSVerification(val authSignUpVerificationsData: AuthSignUpVerificationsData) :
            SignUpViewEvent()

        /**
         * message is nullable because a failure may carry no error and the social path sends null
         * explicitly.
         */
        class Error(val message: String?) : SignUpViewEvent()
    }
}
