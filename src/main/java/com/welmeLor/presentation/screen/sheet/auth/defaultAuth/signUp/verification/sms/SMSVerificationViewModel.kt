/*
 * Runs the SMS code step of sign-up: it asks the backend to send a code, checks the code the user
 * typed, then signs the user in and saves the returned tokens. Each public method launches a
 * coroutine in viewModelScope, collects a repository flow and maps Loading, Success and Failure
 * onto the isShowLoading flag, stored responses and one-off events. A correct code leads to
 * signIn, unless the flow started from the basket, where a VerifyUser event is sent instead.
 * signIn can loop back into sendVerification when the backend says the customer still must be
 * validated.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.responses.auth.AuthVerificationType
import com.google.gson.Gson
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.auth.AuthRepository
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import smsstate.SmsVerificationViewState
import crypto.EncryptedValue
import encryption.PrefValues
import app.events.SessionViewModel
import java.util.concurrent.TimeUnit

class SMSVerificationViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
) : SessionViewModel<SmsVerificationViewState, SMSVerificationViewModel.SmsVerificationViewEvent>(sharedPrefs) {

    override fun createInitialState(): SmsVerificationViewState {
        return SmsVerificationViewState()
    }

    /**
     * Empty, so events sent through this entry point are ignored; the screen drives the flow by
     * calling the public methods.
     */
    override fun onTriggerEvent(event: SmsVerificationViewEvent) {}

    fun sendVerification(customerId: String) {
        viewModelScope.launch {
            // The flag is raised before collecting, so it is on even before the flow's first
            // Loading item; both the Success and Failure branches below lower it again.
            setState { currentState.copy(isShowLoading = true) }
            authRepository.sendVerification(SendVerificationRequest(customerId)).collect { resource ->
                when (resource) {
                    is Success -> setState {
                        currentState.copy(isShowLoading = false, verificationResponse = resource.data)
                    }
                    is Failure -> {
                        setState { currentState.copy(isShowLoading = false) }
                        // A failure without an error object sends an Error event with a null
                        // message.
                        setEvent(SmsVerificationViewEvent.Error(resource.error?.message))
                    }
                    is Loading -> setState { currentState.copy(isShowLoading = true) }
                }
            }
        }
    }

    fun sendVerificationPin(
        otpValue: String,
        authSignUpVerificationsData: AuthSignUpVerificationsData,
        isFromBasket: Boolean
    ) {
        viewModelScope.launch {
            setState { currentState.copy(isShowLoading = true) }
            authRepository.sendVerificationPin(
                SendVerificationPinRequest(authSignUpVerificationsData.contactId
                    ?: "", otpValue,
                    AuthVerificationType.SMS.type)
            ).collect { resource ->
                when (resource) {
                    is Success -> {
                        // From the basket, a correct code only reports VerifyUser and skips
                        // signIn; return@collect ends handling of this item, not the whole
                        // collection.
                        if (isFromBasket && resource.data.success) {
                            setEvent(SmsVerificationViewEvent.VerifyUser())
                            return@collect
                        }
                        when {
                            resource.data.success -> signIn(authSignUpVerificationsData)
                            resource.data.hasError() -> {
                                setState { currentState.copy(isShowLoading = false) }
                                setEvent(SmsVerificationViewEvent.Error(resource.data.error))
                            }
                        }
                    }
                    is Failure -> {
                        setState { currentState.copy(isShowLoading = false) }
                        setEvent(SmsVerificationViewEvent.Error(resource.error?.message))
                    }
                    is Loading -> setState { currentState.copy(isShowLoading = true) }
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so it runs separately from the sendVerificationPin collection
     * that called it; creds is sent as an empty string when null.
     */
    private fun signIn(it: AuthSignUpVerificationsData) {
        viewModelScope.launch {
            setState { currentState.copy(isShowLoading = true) }
            authRepository.signIn(it.creds ?: "").collect { resource ->
                when (resource) {
                    is Success -> {
                        val getResponse = resource.data
                        when {
                            getResponse.success -> {
                                // Tokens, expiry and authResponse are written only when an access
                                // token is present; otherwise nothing is stored, the loading flag
                                // is cleared and an error event is sent.
                                if (getResponse.access_token != null) {
                                    sharedPrefs.prefs.putValue("token",
                                        PrefValues.fromText(getResponse.access_token))
                                    sharedPrefs.prefs.putValue("refresh_token",
                                        getResponse.refresh_token?.let { PrefValues.fromText(it) })
                                    // expires is in seconds and becomes an absolute time in
                                    // milliseconds; for example, expires 3600 at now = 1,000,000
                                    // ms stores 4,600,000.
                                    val expireTime = TimeUnit.SECONDS.toMillis(getResponse.expires.toLong()) +
                                            System.currentTimeMillis()
                                    sharedPrefs.prefs.putValue("expire_time", expireTime)
                                    setState {
                                        currentState.copy(isShowLoading = false, authResponse = getResponse)
                                    }
                                } else {
                                    setState { currentState.copy(isShowLoading = false) }
                                    setEvent(SmsVerificationViewEvent.Error(getResponse.error))
                                }
                            }
                            // Reached only when success is false, so an error on a failed sign-in
                            // is reported before the validation case is considered.
                            getResponse.hasError() -> {
                                setState { currentState.copy(isShowLoading = false) }
                                setEvent(SmsVerificationViewEvent.Error(getResponse.error))
                            }
                            // A customer who must be validated gets a new SMS sent to the returned
                            // id, or to an empty string when id is null, which restarts this
                            // screen's flow.
                            !getResponse.success &&
                            getResponse.mustCustomerValidated -> sendVerification(getResponse.id ?: "")
                        }
                    }
                    is Failure -> {
                        setState { currentState.copy(isShowLoading = false) }
                        setEvent(SmsVerificationViewEvent.Error(resource.error?.message))
                    }
                    is Loading -> setState { currentState.copy(isShowLoading = true) }
                }
            }
        }
    }

    // Picks the editor method from the value's type; token values are stored as JSON.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> SharedPreferences.putValue(key: String, value: T?) {
        val editor = edit()
        // T::class is the compile-time type argument fixed by reified inlining, so the branch
        // follows the argument's declared type rather than its runtime class; the Long expireTime
        // goes to putLong.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            EncryptedValue::class -> editor.putString(key, Gson().toJson(value))
            else -> {
                if (value is Set<*>) {
                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the method returns without waiting for storage.
        editor.apply()
    }

    /**
     * One-off signals for the screen: VerifyUser after a correct code in the basket flow, and
     * Error with an optional message.
     */
    sealed class SmsVerificationViewEvent : ViewEvent {
        class VerifyUser() : SmsVerificationViewEvent()
        class Error(val message: String?) : SmsVerificationViewEvent()
    }
}
