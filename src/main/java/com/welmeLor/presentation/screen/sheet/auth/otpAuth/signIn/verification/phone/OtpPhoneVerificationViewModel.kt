/*
 * Runs phone-number sign-in with a one-time code: one method asks the server to send the code
 * again, and the other submits the code the user entered. Each method launches a coroutine in
 * viewModelScope and sets isLoading. It then builds an OtpSignInRequest from the caller's Country
 * and collects the repository flow, turning Loading, Success and Failure into state updates and
 * one-off events. Successful replies write the timer or username back into that same Country
 * object, so a caller that reuses it sees the new values. A confirmed sign-in stores the tokens
 * and an absolute expiry time through the put extension at the end of the file, then emits
 * SignInSuccess.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.responses.config.Country
import com.google.gson.Gson
import event.ViewEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.auth.AuthRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import crypto.EncryptedValue
import encryption.PrefValues
import state.OtpEmailVerificationViewState
import app.events.SessionViewModel

class OtpPhoneVerificationViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
) : SessionViewModel<OtpEmailVerificationViewState, OtpPhoneVerificationViewModel.OtpPhoneVerificationViewEvent>(sharedPrefs) {

    override fun createInitialState(): OtpEmailVerificationViewState = OtpEmailVerificationViewState()

    override fun onTriggerEvent(event: OtpPhoneVerificationViewEvent) {
    }

    /**
     * Events the screen handles once. SignInSuccess follows token storage, OpenOtpSignUp carries
     * the country when no token came back and contactId is null, and Error holds a message that
     * may be null.
     */
    sealed class OtpPhoneVerificationViewEvent : ViewEvent{
        class SignInSuccess() : OtpPhoneVerificationViewEvent()
        class OpenOtpSignUp(val country: Country) : OtpPhoneVerificationViewEvent()
        class Error(val message: String?) : OtpPhoneVerificationViewEvent()
    }

    fun sendAgainVerification(country: Country){
        viewModelScope.launch {
            // Marks the screen busy before the request is built, so it is busy even before the
            // flow emits Loading.
            setState { currentState.copy(isLoading = true) }

            // takeIf sends delete = true only when couldDeleteCustomer is true; false and null
            // both become null.
            val request = OtpSignInRequest(country.type, country.phone, country.id.toString(), delete = country.couldDeleteCustomer.takeIf { it == true })

            authRepository.signInWithOtp(request).run {
                collect {
                    when (it) {
                        is Success -> {
                            // A reply with success false and no error only clears isLoading
                            // and sends no event.
                            if (it.data.success){
                                // Mutates the caller's Country, so the new resend timer is visible
                                // wherever that instance is held.
                                country.timer = it.data.timer
                                setState { currentState.copy(isLoading = false) }
                            }else if (it.data.hasError()){
                                setState { currentState.copy(isLoading = false) }
                                setEvent(OtpPhoneVerificationViewEvent.Error(it.data.error))
                            }else {
                                setState { currentState.copy(isLoading = false) }
                            }
                        }
                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            // A Failure without an error object yields Error(null).
                            setEvent(OtpPhoneVerificationViewEvent.Error(it.error?.message))
                        }
                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }

                    }
                }
            }
        }
    }

    fun sendVerificationPin(country: Country){
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }

            // Unlike the resend request, this one uses phoneType and adds the country's token.
            val request = OtpSignInRequest(country.phoneType, country.phone, country.id.toString(), country.token, delete = country.couldDeleteCustomer.takeIf { it == true })

            authRepository.confirmOtpSignIn(request).run {
                collect {
                    when (it) {
                        is Success -> {
                            if (it.data.success){
                                country.username = it.data.username
                                // An access token in the reply means sign-in is complete; without
                                // one, the block after the elvis operator runs instead.
                                it.data.access_token?.let { accessToken ->
                                    sharedPrefs.prefs.put("token", PrefValues.fromText(accessToken))
                                    sharedPrefs.prefs.put("refresh_token", it.data.refresh_token?.let { refreshToken -> PrefValues.fromText(refreshToken) })
                                    it.data.expires.run {
                                        val currentTime = System.currentTimeMillis()
                                        // The expiry is stored as an absolute epoch time in
                                        // milliseconds, for example expires 3600 at now =
                                        // 1,000,000 ms gives 3,601,000.
                                        val futureTime = currentTime + TimeUnit.SECONDS.toMillis(this.toLong())
                                        sharedPrefs.prefs.put("expire_time", futureTime)
                                    }
                                    setEvent(OtpPhoneVerificationViewEvent.SignInSuccess())
                                } ?: {
                                    // No token and no existing contactId means the user must
                                    // register, so the sign-up flow is opened.
                                    if (country.contactId == null){
                                        setEvent(OtpPhoneVerificationViewEvent.OpenOtpSignUp(country))
                                    }
                                    // The state keeps the full reply, whether or not the sign-up
                                    // event was sent.
                                    setState { currentState.copy(isLoading = false, response = it.data) }
                                }()
                            }else if (it.data.hasError()){
                                setState { currentState.copy(isLoading = false) }
                                setEvent(OtpPhoneVerificationViewEvent.Error(it.data.error))
                            }
                        }
                        is Failure -> {
                            setState { currentState.copy(isLoading = false) }
                            setEvent(OtpPhoneVerificationViewEvent.Error(it.error?.message))
                        }
                        is Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }

                    }
                }
            }
        }
    }

}

// Stores a value under the given key, picking the editor method from the value's type.
private inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    val editor = edit()
    // T is reified, so the branch follows the static type argument at the call site, not the
    // value's runtime class.
    when (T::class) {
        Boolean::class -> editor.putBoolean(key, value as Boolean)
        Float::class -> editor.putFloat(key, value as Float)
        Int::class -> editor.putInt(key, value as Int)
        Long::class -> editor.putLong(key, value as Long)
        String::class -> editor.putString(key, value as String)
        // EncryptedValue is serialized with Gson and stored as a JSON string.
        EncryptedValue::class -> editor.putString(key, Gson().toJson(value) as String)
        else -> {
            // If no branch matches and the value is not a Set, nothing is written under the key,
            // but apply still runs.
            if (value is Set<*>) {
                @Suppress("UNCHECKED_CAST")
                editor.putStringSet(key, value as Set<String>)
            }
        }
    }
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.apply()
}
