/*
 * Drives the email one-time-code step of sign-in. It sends the entered code, or a resend request,
 * through the auth repository and turns each streamed result into view state and one-shot events.
 * Both request methods collect a flow of Loading, Success and Failure results, toggle isLoading in
 * the state and emit Error events on failure. A successful verification that returns an access
 * token stores the tokens and an absolute expiry time in shared preferences and emits
 * SignInSuccess. A successful verification without a token writes the returned username onto the
 * passed Country, so callers see that change on their own object.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email

import event.ViewEvent
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.events.SessionViewModel
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.responses.config.Country
import com.google.gson.Gson
import state.OtpEmailVerificationViewState
import crypto.EncryptedValue
import encryption.PrefValues
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Gets the same SharedPrefs it hands to the SessionViewModel base and uses its prefs to write the
 * session tokens after sign-in.
 */
class OtpEmailVerificationViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
) : SessionViewModel<OtpEmailVerificationViewState, OtpEmailVerificationViewModel.OtpEmailVerificationViewEvent>(
    sharedPrefs
) {

    /**
     * Builds the verification request from the Country fields. takeIf maps false to null, so
     * delete is sent only as true: couldDeleteCustomer values of false and null both send null.
     * isLoading is cleared on each outcome except the token path, which only emits SignInSuccess.
     */
    fun sendVerificationPin(country: Country) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            authRepository.confirmOtpSignIn(
                OtpSignInRequest(
                    type = country.emailType,
                    username = country.email,
                    country_id = country.id.toString(),
                    token = country.token,
                    delete = country.couldDeleteCustomer?.takeIf { it }
                )
            ).collect { result ->
                when (result) {
                    is Success -> {
                        val data = result.data
                        // If success is false, loading is cleared and an Error event is sent
                        // with whatever error the response carries.
                        if (data.success) {
                            // With success true but a null access token, no session is stored;
                            // instead the returned username is copied onto the Country and the
                            // whole response is kept in state.
                            if (data.access_token != null) {

                                sharedPrefs.prefs.putValue("token", PrefValues.fromText(data.access_token))
                                sharedPrefs.prefs.putValue(
                                    "refresh_token",
                                    data.refresh_token?.let { PrefValues.fromText(it) }
                                )

                                // Converts the relative lifetime in seconds into an absolute epoch
                                // time in milliseconds. For example, expires = 3600 gives now +
                                // 3,600,000, and as a Long this value is written through the
                                // putLong branch.
                                val expiresTime =
                                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(
                                        data.expires.toLong()
                                    )
                                sharedPrefs.prefs.putValue("expire_time", expiresTime)

                                setEvent(OtpEmailVerificationViewEvent.SignInSuccess())

                            } else {

                                country.username = data.username

                                // Sign-up is opened only when the Country has no contactId;
                                // otherwise only the state update below happens.
                                if (country.contactId == null) {
                                    setEvent(OtpEmailVerificationViewEvent.OpenOtpSignUp(country))
                                }

                                setState { currentState.copy(isLoading = false, response = data) }
                            }

                        } else {

                            setState { currentState.copy(isLoading = false) }
                            setEvent(OtpEmailVerificationViewEvent.Error(data.error))

                        }
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(OtpEmailVerificationViewEvent.Error(result.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * Requests a new code using country.type rather than emailType and sends no token. On success,
     * the returned timer replaces country.timer on the caller's object.
     */
    fun sendAgainVerification(country: Country) {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            authRepository.signInWithOtp(
                OtpSignInRequest(
                    country.type,
                    country.email,
                    country.id.toString(),
                    delete = country.couldDeleteCustomer?.takeIf { it }
                )
            ).collect { result ->
                when (result) {
                    is Success -> {
                        val data = result.data
                        if (data.success) {
                            country.timer = data.timer
                            setState { currentState.copy(isLoading = false) }
                        } else if (data.hasError()) {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(OtpEmailVerificationViewEvent.Error(data.error))
                        }
                    }
                    is Failure -> {
                        setState { currentState.copy(isLoading = false) }
                        setEvent(OtpEmailVerificationViewEvent.Error(result.error?.message))
                    }
                    is Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }
        }
    }

    // This screen reacts to no triggered events
    override fun onTriggerEvent(event: OtpEmailVerificationViewEvent) {
    }

    override fun createInitialState(): OtpEmailVerificationViewState {
        return OtpEmailVerificationViewState()
    }

    // Stores a value with the editor call that matches its type; encrypted values are saved as JSON
    private inline fun <reified T> SharedPreferences.putValue(key: String, value: T) {
        val editor = edit()
        // The branch is chosen from the reified static type T, not from the runtime value. A value
        // whose type matches none of these branches and that isn't a Set writes nothing before
        // apply.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            EncryptedValue::class -> editor.putString(key, Gson().toJson(value))
            else -> {
                if (value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }
        // apply makes the write visible in memory at once but commits it to disk asynchronously.
        editor.apply()
    }

    /**
     * One-shot events for the screen: SignInSuccess after the tokens are stored, OpenOtpSignUp
     * carrying the updated Country, and Error with a message that may be null.
     */
    sealed class OtpEmailVerificationViewEvent : ViewEvent {
        class SignInSuccess : OtpEmailVerificationViewEvent()
        class OpenOtpSignUp(val country: Country) : OtpEmailVerificationViewEvent()
        class Error(val message: String?) : OtpEmailVerificationViewEvent()
    }
}
