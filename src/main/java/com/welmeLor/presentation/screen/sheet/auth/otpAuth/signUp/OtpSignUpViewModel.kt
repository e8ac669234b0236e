/*
 * Drives the OTP sign-up sheet: on creation it loads the GDPR consent list, then lets the screen
 * request a one-time code by email or SMS and finally submit the sign-up. Each operation launches
 * in viewModelScope, collects a Resource flow from AuthRepository, and maps Loading, Success and
 * Failure onto the isLoading flag in OtpSignUpViewState plus one-off SignUpViewEvents. sendEmail
 * and sendPhone write the server's timer and contact id back into the Country they are given, so
 * anyone holding that same instance sees them after the verification event. setTerms makes sure
 * the consent list holds a "terms" entry, and signUp stores tokens and expiry in shared
 * preferences before putting the user data into state.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import com.welmeLor.data.model.objects.gdpr.Gdpr
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.data.model.responses.gdpr.GdprResponse
import com.google.gson.Gson
import event.ViewEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.auth.AuthRepository
import resource.Resource
import app.auth.signin.SignInManager
import app.otp.OtpSignUpViewState
import encryption.PrefValues
import localization.StringResources

class OtpSignUpViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs,
    val socialController: SignInManager
) : SessionViewModel<OtpSignUpViewState, OtpSignUpViewModel.SignUpViewEvent>(sharedPrefs) {


    /**
     * One-off signals for the screen, separate from the lasting state: Gdpr after the consent list
     * loads, Error with a server or exception message that may be null, ErrorExist when the
     * contact is already registered (isEmail true on the email path, false on the phone path), and
     * two verification events that carry the request on to the next step.
     */
    sealed class SignUpViewEvent : ViewEvent {
        class Gdpr : SignUpViewEvent()
        class Error(val message: String?) : SignUpViewEvent()
        class ErrorExist(val isEmail: Boolean) : SignUpViewEvent()
        class OtpEmailVerification(val authSignUpRequest: AuthSignUpRequest) : SignUpViewEvent()
        class OtpSmsVerification(val authSignUpRequest: AuthSignUpRequest) : SignUpViewEvent()
    }

    init {
        getGDpr()
    }

    /**
     * Incoming events passed here cause no change; all events in this class come from setEvent.
     */
    override fun onTriggerEvent(event: SignUpViewEvent) {
    }

    override fun createInitialState(): OtpSignUpViewState = OtpSignUpViewState()

    /**GetGdpr
     */

    private fun getGDpr() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = false) }
            authRepository.getGdpr().collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        // isLoading goes true only while the repository reports Loading.
                        setState { currentState.copy(isLoading = true) }
                    }
                    is Resource.Success -> {
                        //populate UI
                        setState { currentState.copy(isLoading = false, gdprResponse = result.data) }
                        // The event is sent after the state update, so a collector reacting to it
                        // can already read gdprResponse from state.
                        setEvent(SignUpViewEvent.Gdpr())
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        // The message is null when the failure carries no error, so the screen can
                        // receive Error(null).
                        setEvent(SignUpViewEvent.Error(result.error?.message))
                    }
                }
            }
        }
    }

    /**
     *Send Email Sign Up
     */
    fun sendEmail(authSignUpRequest: AuthSignUpRequest, country: Country) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            // The code is requested for the email stored on country, not a field of
            // authSignUpRequest; register = true is passed for both contact types.
            val request = OtpSignInRequest(
                country.emailType,
                country.email,
                country.id.toString(),
                register = true
            )

            authRepository.signInWithOtp(request).collect { result ->

                when (result) {
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                    is Resource.Success -> {
                        if (result.data.success) {
                            // Writes into the caller's Country object before the event fires, so
                            // the verification step reading that instance sees the new timer and
                            // contact id.
                            country.timer = result.data.timer
                            country.contactId = result.data.contact_id

                            setState { currentState.copy(isLoading = false) }
                            setEvent(SignUpViewEvent.OtpEmailVerification(authSignUpRequest))
                        } else if (result.data.hasError()) {
                            // exist is compared with == true, so a null value counts as not
                            // existing and falls through to a generic Error with the server's
                            // text.
                            if (result.data.exist == true) {
                                setEvent(SignUpViewEvent.ErrorExist(true))
                            } else {
                                setEvent(SignUpViewEvent.Error(result.data.error))
                            }
                            setState { currentState.copy(isLoading = false) }
                        }
                    }

                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignUpViewEvent.Error(result.error?.message))
                    }
                }
            }
        }
    }

    /**
     *Send Phone Sign Up
     */
    fun sendPhone(authSignUpRequest: AuthSignUpRequest, country: Country) {
        //Country changing phone number
        country.phone = authSignUpRequest.mobile
        // country.phone was set from authSignUpRequest.mobile just before this, so the request
        // sends that number together with country.phoneType.
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            val request = OtpSignInRequest(
                country.phoneType,
                country.phone,
                country.id.toString(),
                register = true
            )

            authRepository.signInWithOtp(request).collect { result ->

                when (result) {
                    is Resource.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                    is Resource.Success -> {
                        if (result.data.success) {
                            country.timer = result.data.timer
                            country.contactId = result.data.contact_id

                            setState { currentState.copy(isLoading = false) }
                            setEvent(SignUpViewEvent.OtpSmsVerification(authSignUpRequest))
                        } else if (result.data.hasError()) {
                            if (result.data.exist == true) {
                                // false tells the screen the already-registered contact is the
                                // phone number rather than an email.
                                setEvent(SignUpViewEvent.ErrorExist(false))

                            } else {
                                setEvent(SignUpViewEvent.Error(result.data.error))
                            }
                            setState { currentState.copy(isLoading = false) }
                        }
                    }
                    is Resource.Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(SignUpViewEvent.Error(result.error?.message))
                    }
                }
            }
        }
    }

    fun setTerms(context: Context) {
        viewModelScope.launch {
            // A non-empty server list is kept and only gains a terms entry if it lacks one; a null
            // or empty list is replaced by a terms-only list.
            if (currentState.gdprResponse?.gdpr != null && currentState.gdprResponse?.gdpr!!.isNotEmpty()) {
                var gdpr: Gdpr? = null
                // Scans every entry; any entry typed "terms" leaves gdpr non-null, so nothing is
                // added.
                currentState.gdprResponse?.gdpr?.toMutableList()?.forEach {
                    if (it.type == "terms") {
                        gdpr = it
                    }
                }

                // Append the terms entry when the server list has none
                if (gdpr == null) {
                    // Inserting at index size appends the entry at the end; the index falls back
                    // to 0 only if the list reference reads as null.
                    currentState.gdprResponse?.gdpr?.add(
                        currentState.gdprResponse?.gdpr?.size ?: 0,
                        Gdpr(
                            "terms", StringResources.getString(context, "m_accept_terms"),
                            StringResources.getString(context, "sign_up_terms_error"),
                            false, true
                        )
                    )
                    // Reorders the list by Gdpr's own comparison, so the appended terms entry
                    // moves to wherever that ordering places it.
                    currentState.gdprResponse?.gdpr?.sort()
                }


            } else {
                // Writes the new response straight into currentState before setState publishes a
                // copy.
                currentState.gdprResponse =
                    GdprResponse(justTerms(context).toMutableList())
            }

            setState { currentState.copy(gdprResponse = gdprResponse) }

        }

    }

    /**
     * Builds the default consent item: type "terms", a localized label and error text from
     * StringResources, and two flags, false and true.
     */
    private fun justTerms(context: Context): List<Gdpr> {
        return listOf(
            Gdpr(
                "terms", StringResources.getString(context, "m_accept_terms"),
                StringResources.getString(context, "sign_up_terms_error"),
                false, true
            )
        )
    }

    /**sign up
     */
    fun signUp(authSignUpRequest: AuthSignUpRequest) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            authRepository.signUpOtp(authSignUpRequest)
                .collect { result ->

                    when (result) {
                        is Resource.Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }
                        is Resource.Success -> {
                            if (result.data.success) {
                                // Tokens and user data are stored only when an access token came
                                // back; a success without one leaves state unchanged.
                                result.data.access_token?.let {
                                    //Write local storage
                                    sharedPrefs.prefs.edit()
                                        .putString("token", Gson().toJson(PrefValues.fromText(it)))
                                        .apply()
                                    // The refresh token is wrapped the same way as the access
                                    // token; if it is absent, refreshToken is null and Gson writes
                                    // the text "null" under "refresh_token".
                                    val refreshToken = result.data.refresh_token?.let { token -> PrefValues.fromText(token) }
                                    sharedPrefs.prefs.edit()
                                        .putString("refresh_token", Gson().toJson(refreshToken))
                                        .apply()
                                    // Saves an absolute expiry in epoch milliseconds: for example,
                                    // expires = 3600 seconds becomes 3,600,000 ms added to the
                                    // current time.
                                    sharedPrefs.prefs.edit()
                                        .putLong(
                                            "expire_time",
                                            TimeUnit.SECONDS.toMillis(result.data.expires.toLong())
                                                    + System.currentTimeMillis()
                                        )
                                        .apply()
                                    // User data is published after the three preference writes are
                                    // queued; apply() commits them asynchronously, so they may
                                    // land on disk after this state change.
                                    setState { currentState.copy(isLoading = false, data = result.data) }//User Data
                                }

                            } else if (result.data.hasError()) {
                                setState { currentState.copy(isLoading = false) }
                                setEvent(SignUpViewEvent.Error(result.data.error))
                            }
                        }
                        is Resource.Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(SignUpViewEvent.Error(result.error?.message))
                        }
                    }
                }
        }

    }

}
