/*
 * Drives the email verification step of sign-up: a PIN check, an optional sign-in and a resend of
 * the verification. Each step collects a repository flow and turns its Loading, Success and
 * Failure values into copies of the view state or one-off view events. sendVerificationPin is the
 * entry point. When the PIN succeeds outside the basket flow it calls signIn, which stores the
 * returned tokens and expiry in shared preferences. When sign-in reports that the customer still
 * needs validation, signIn calls sendVerification with the returned id. All three steps launch in
 * viewModelScope and share the loading flag through the state helpers, so a later emission
 * overwrites the flag an earlier one set.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.events.SessionViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.AuthVerificationType
import com.welmeLor.data.model.responses.auth.VerificationResponse
import com.google.gson.Gson
import crypto.EncryptedValue
import encryption.PrefValues
import event.ViewEvent
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import verification.EmailVerificationViewState
import java.util.concurrent.TimeUnit

/**
 * Takes the repository that makes the auth calls and the preferences wrapper. The wrapper is also
 * handed to the session base class, and its prefs are where signIn writes tokens.
 */
class EmailVerificationViewModel(
    private val authRepository: AuthRepository,
    private val sharedPrefs: SharedPrefs
    ) : SessionViewModel<EmailVerificationViewState, EmailVerificationViewModel.EmailVerificationViewEvent>(sharedPrefs) {

    override fun createInitialState(): EmailVerificationViewState {
        return EmailVerificationViewState()
    }

    /**
     * Error carries a message, possibly null, taken straight from a response or exception.
     * VerifyUser is emitted only when a PIN succeeds in the basket flow.
     */
    sealed class EmailVerificationViewEvent : ViewEvent{
        class Error(val message : String?) : EmailVerificationViewEvent()
        class VerifyUser : EmailVerificationViewEvent()
    }

    /**
     * Each helper copies the current state and changes only the loading flag or one response, so
     * fields set by earlier steps, such as authResponse, carry over. The cast assumes the base
     * class holds this state type.
     */
    private fun loadingFinished() =
        (currentState as EmailVerificationViewState).copy(isLoading = false)

    private fun loadingStarted() =
        (currentState as EmailVerificationViewState).copy(isLoading = true)

    private fun authSucceeded(authResponse: AuthResponse) =
        (currentState as EmailVerificationViewState).copy(
            isLoading = false,
            authResponse = authResponse
        )

    private fun verificationSucceeded(verificationResponse: VerificationResponse) =
        (currentState as EmailVerificationViewState).copy(
            isLoading = false,
            verificationResponse = verificationResponse
        )

    // Stores a value under the given key, choosing the editor call by the value's type
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.put(key: String, value: T) {
        val editor = edit()
        // The branch is chosen by the compile-time type T, not the runtime value, so the type
        // inferred at the call site decides which editor method runs.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Float::class -> editor.putFloat(key, value as Float)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            // EncryptedValue is stored as a JSON string built by Gson, so reading it back needs a
            // matching Gson decode.
            EncryptedValue::class -> editor.putString(key, Gson().toJson(value) as String)
            else -> {
                // Any other type is written only if the value is a Set, cast unchecked to strings.
                // Otherwise nothing is put, but apply still runs.
                if (value is Set<*>) {
                    editor.putStringSet(key, value as Set<String>)
                }
                Unit
            }
        }
        // apply commits asynchronously, so the value may not be on disk yet when this returns.
        editor.apply()
    }

    override fun onTriggerEvent(event: EmailVerificationViewEvent) {

    }

    private fun signIn(authSignUpVerificationsData: AuthSignUpVerificationsData) {
        viewModelScope.launch {
            setState {
                loadingStarted()
            }


            // Missing creds become an empty string, so the sign-in request is still sent.
            val creds = authSignUpVerificationsData.creds ?: ""
            authRepository.signIn(data = creds).collect { dataState ->

                when (dataState) {
                    is Success -> {
                        val data = dataState.data
                        // A successful response without an access token is handled as an error and
                        // shows data.error.
                        if (data.success) {
                            if (data.access_token != null) {
                                sharedPrefs.prefs.put("token", PrefValues.fromText(data.access_token))
                                sharedPrefs.prefs.put(
                                    "refresh_token",
                                    data.refresh_token?.let { PrefValues.fromText(it) }
                                )
                                // The expiry is stored as an absolute time. expires is in seconds,
                                // so expires = 3600 at now = 1,000,000 ms stores 4,600,000 ms,
                                // written as a Long.
                                sharedPrefs.prefs.put(
                                    "expire_time",
                                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(data.expires.toLong())
                                )
                                setState {
                                    authSucceeded(data)
                                }
                            } else {
                                setState { loadingFinished() }
                                setEvent(EmailVerificationViewEvent.Error(data.error))
                            }
                        } else if (data.hasError()) {
                            setState {
                                loadingFinished()
                            }
                            setEvent(EmailVerificationViewEvent.Error(data.error))
                        } else if (!data.success && data.mustCustomerValidated) {
                            // This is reached only when success and hasError are both false and
                            // the customer must be validated. A missing id is sent as an empty
                            // string.
                            sendVerification(data.id ?: "")
                        }

                    }

                    is Failure -> {
                        setState {
                            loadingFinished()
                        }

                        setEvent(EmailVerificationViewEvent.Error(dataState.error?.message))
                    }

                    is Loading -> setState {
                        loadingStarted()
                    }
                }
            }
        }
    }

    /**
     * Public, so the screen can also trigger a resend. Success stores the verification response
     * and clears loading in the same copy.
     */
    fun sendVerification(customerId: String) {
        viewModelScope.launch {
            setState {
                loadingStarted()
            }

            authRepository.sendVerification(data = SendVerificationRequest(customerId))
                .collect { dataState ->
                    when (dataState) {
                        is Success -> {
                            setState { verificationSucceeded(dataState.data) }
                        }

                        is Failure -> {
                            setState {
                                loadingFinished()
                            }
                            setEvent(EmailVerificationViewEvent.Error(dataState.error?.message))
                        }

                        is Loading -> setState {
                            loadingStarted()
                        }
                    }
                }
        }
    }

    fun sendVerificationPin(
        otpValue : String,
        authSignUpVerificationsData : AuthSignUpVerificationsData,
        isFromBasket : Boolean
    ){
        viewModelScope.launch {
            setState {
                loadingStarted()
            }

            // The request carries the contact id, the entered code and the email verification
            // type. A missing contact id is sent as an empty string.
            authRepository.sendVerificationPin(data = SendVerificationPinRequest(
                authSignUpVerificationsData.contactId ?: "",
                otpValue,
                AuthVerificationType.EMAIL.type
            )).collect{ dataState ->
                when(dataState){
                    is Success -> {
                        // The basket shortcut applies only on success. A failed PIN from the
                        // basket falls to the else branch like any other.
                        if(isFromBasket && dataState.data.success){
                            setEvent(EmailVerificationViewEvent.VerifyUser())
                        } else {
                            val data = dataState.data
                            // On success, signIn launches its own coroutine, which sets loading
                            // again and takes over the state from here.
                            if (data.success) {
                                //başarılı
                                signIn(authSignUpVerificationsData)
                            } else if (data.hasError()) {
                                setState {
                                    loadingFinished()
                                }
                                setEvent(EmailVerificationViewEvent.Error(data.error))
                            }
                        }

                    }
                    is Failure -> {
                        setState {
                            loadingFinished()
                        }
                        setEvent(EmailVerificationViewEvent.Error(dataState.error?.message))
                    }

                    is Loading -> setState {
                        // Any Loading emission sets loading back to true, even after an earlier
                        // emission cleared it.
                        loadingStarted()
                    }
                }
            }
        }
    }
}
