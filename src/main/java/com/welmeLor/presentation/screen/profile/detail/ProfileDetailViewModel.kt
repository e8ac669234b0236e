/*
 * Drives the profile detail screen: it loads the signed-in user's contact data, saves profile
 * edits, deletes the account with or without a password, and requests one-time codes by email or
 * SMS. Each public action launches a coroutine in viewModelScope, collects a Resource flow from a
 * repository, and maps Success, Failure and Loading to copies of ProfileViewState and to one-shot
 * ProfileViewEvent values. Every state change goes through setState with a small private helper
 * that copies currentState, mostly changing only isLoading. Outcomes the screen must act on reach
 * it only as events: deletion, logout after an email change, OTP verification and errors.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.AuthRepositoryImpl
import app.auth.signin.SignInManager
import app.events.SessionViewModel
import event.ViewEvent
import app.profile.ProfileViewState
import user.UserController
import prefs.SharedPrefs
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.profile.DeleteAccountRequest
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.config.Country
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import com.welmeLor.domain.repository.user.UserRepository
import kotlinx.coroutines.launch

/**
 * State is ProfileViewState and events are ProfileViewEvent, both handled through
 * SessionViewModel, which also receives the SharedPrefs instance. userController is given the
 * fetched User in getContact.
 */
class ProfileDetailViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    var userController: UserController,
    val socialController: SignInManager,
    shares : SharedPrefs
) : SessionViewModel<ProfileViewState, ProfileDetailViewModel.ProfileViewEvent>(shares) {

    /**
     * OtpEmailVerification and OtpSmsVerification carry the very Country object that sendEmail or
     * sendPhone filled with the server's timer, contact id and delete flag. Error's message is
     * null when the failure or response has none.
     */
    sealed class ProfileViewEvent:ViewEvent{
        class OnUserDeleted: ProfileViewEvent()
        class Error(val message : String?): ProfileViewEvent()
        class OnLogoutUser: ProfileViewEvent()
        class OtpEmailVerification(val selectedCountry : Country): ProfileViewEvent()
        class OtpSmsVerification(val selectedCountry : Country): ProfileViewEvent()
    }



    /**
     * A non-empty password is sent in a DeleteAccountRequest. An empty string falls through to the
     * private no-argument overload, so an empty password never builds a request; for example,
     * deleteCustomer("") takes the deleteCustomerEmpty path.
     */
    fun deleteCustomer(pass : String) {
        if (pass.isNotEmpty()) {
            viewModelScope.launch {
                // isLoading is raised before the flow is collected, so the screen shows loading
                // before the repository emits anything.
                setState { setDeletingState() }
                val request = DeleteAccountRequest(pass)
                userRepository.deleteCustomer(request)
                    .collect { d ->
                        when (d) {
                            is Success -> {
                                setState { clearLoadingAfterDelete() }
                                // A Success whose body has success = false only clears loading and
                                // emits no event, so the screen neither leaves nor shows an error.
                                if (d.data.success) setEvent(ProfileViewEvent.OnUserDeleted())
                            }

                            is Failure -> {
                                setState { resetStateAfterDeleteError() }
                                // Both the error and its message may be null; Error then carries
                                // null.
                                setEvent(ProfileViewEvent.Error(d.error?.message))
                            }

                            is Loading -> setState { resetStateAfterDeleteStart() }
                            else -> setState { resetStateAfterDeleteFinish() }
                        }
                    }
            }
        }else deleteCustomer()
    }

    /**
     * Events posted by the screen are passed straight to the event stream unchanged.
     */
    override fun onTriggerEvent(event: ProfileViewEvent) {
        setEvent(event)
    }

    /**
     * Starts from a default ProfileViewState. The user field is filled only by getContact, and
     * data only by the non-logout success paths of the two profile updates.
     */
    override fun createInitialState(): ProfileViewState {
        return ProfileViewState()
    }
    /**
     * Each helper copies currentState, so every field other than isLoading (and user or data where
     * set) keeps its last value.
     */
    private fun setDeletingState(): ProfileViewState = currentState.copy(isLoading = true)

    private fun clearLoadingAfterDelete(): ProfileViewState = currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteError(): ProfileViewState =currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteStart(): ProfileViewState =currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteFinish(): ProfileViewState =currentState.copy (isLoading = false )

    /**
     * Fetches through userRepository.getContact(). A Success both updates the screen's user and
     * persists it via userController.setUser.
     */
    fun getContact() {
        viewModelScope.launch {
            setState { setContactLoadingState() }
            userRepository.getContact()
                .collect { d ->
                    when (d) {
                        is Success -> {
                            // setContactState puts d.data into the state's user field; the same
                            // User object is then passed to userController.
                            setState { setContactState(d) }
                            userController.setUser(d.data)
                        }
                        is Failure -> {
                            setState { clearContactErrorState() }
                            // The screen gets the failure message as an event; the state carries
                            // no error field.
                            setEvent(
                                ProfileViewEvent.Error(d.error?.message))
                        }
                        is Loading -> setState { clearContactState() }
                        else -> setState { clearContactFinalState() }
                    }
                }
        }
    }

    /**
     * This is the deletion path used when no password is given. It calls
     * userRepository.deleteCustomerEmpty(), and its success flag alone decides whether
     * OnUserDeleted is emitted.
     */
    private fun deleteCustomer() {
        viewModelScope.launch {
            // Follows the same loading and event pattern as the password path, but calls
            // deleteCustomerEmpty with no arguments.
            setState { setDeleteCustomerLoadingState() }
            userRepository.deleteCustomerEmpty()
                .collect { d ->
                    when (d) {
                        is Success -> {
                            setState { resetStateAfterDeleteAllDone() }
                            if (d.data.success) setEvent(
                                ProfileViewEvent.OnUserDeleted())
                        }
                        is Failure -> {
                            setState { resetStateAfterDeleteAllError() }
                            setEvent(
                                ProfileViewEvent.Error(d.error?.message))
                        }
                        is Loading -> setState { resetStateAfterDeleteAllStart() }
                        else -> setState { resetStateAfterDeleteAllFinish() }
                    }
                }
        }
    }

    private fun setDeleteCustomerLoadingState(): ProfileViewState = currentState.copy (isLoading = true )

    private fun resetStateAfterDeleteAllError(): ProfileViewState = currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteAllStart(): ProfileViewState = currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteAllFinish(): ProfileViewState = currentState.copy (isLoading = false )

    private fun resetStateAfterDeleteAllDone(): ProfileViewState = currentState.copy (isLoading = false )

    /**
     * email is written into the caller's Country before the request starts, so the caller's object
     * changes even if the request later fails. The request uses country.emailType with that email
     * as username, and register is always false.
     */
    fun sendEmail(country : Country, email : String, isFromDelete : Boolean = false){
        country.email = email
        viewModelScope.launch {
            // The request's delete field is true when isFromDelete is true and null otherwise,
            // never false. The cast to AuthRepositoryImpl requires that concrete class to be
            // injected; any other AuthRepository makes it throw ClassCastException.
            setState { setEmailSendingState() }
            (authRepository as AuthRepositoryImpl).signInWithOtp(
                OtpSignInRequest(
                    type = country.emailType,
                    username = country.email,
                    country_id = country.id.toString(),
                    register = false,
                    delete = if (isFromDelete) isFromDelete else null
                )
            )
                .collect { d ->
                    when (d) {
                        is Success -> {
                            // The cast expects the Success payload to be an AuthResponse; any
                            // other type throws ClassCastException.
                            val response = d.data as AuthResponse
                            if (response.success) {
                                // The server's timer and contact_id, plus whether this code is for
                                // deletion, are stored on the same Country that the event then
                                // carries to the screen.
                                country.timer = response.timer
                                country.contactId = response.contact_id
                                country.couldDeleteCustomer = isFromDelete
                                setState { setEmailVerifyingState() }
                                setEvent(ProfileViewEvent.OtpEmailVerification(country))
                            } else if (response.hasError()) {
                                setState { clearEmailErrorState() }
                                setEvent(ProfileViewEvent.Error(response.error))
                            }
                        }
                        is Failure -> {
                            // A transport or repository failure clears loading and forwards the
                            // message, which may be null.
                            setState { clearEmailSendState() }
                            setEvent(ProfileViewEvent.Error(d.error?.message))
                        }
                        is Loading -> {
                            // Loading sets isLoading back to true, matching the state set before
                            // collection began.
                            setState { setEmailLoadingState() }
                        }
                    }
                }
        }
    }

    private fun setEmailSendingState(): ProfileViewState = currentState.copy (isLoading = true )

    private fun setEmailVerifyingState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun clearEmailSendState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun clearEmailErrorState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun setEmailLoadingState(): ProfileViewState = currentState.copy (isLoading = true )

    /**
     * mobile is optional. When it is null, the Country keeps its stored phone and that number
     * becomes the username; otherwise the new number overwrites it first. For example,
     * sendPhone(country) sends the code again to the stored number.
     */
    fun sendPhone(country : Country,mobile : String?=null, isFromDelete : Boolean = false){
        mobile?.let {
            country.phone = mobile
        }
        viewModelScope.launch {
            // Builds the same request as sendEmail, but with country.phoneType and country.phone.
            // delete is again true or null, and the AuthRepositoryImpl cast carries the same
            // precondition.
            setState { setPhoneSendingState() }
            (authRepository as AuthRepositoryImpl).signInWithOtp(
                OtpSignInRequest(
                    type = country.phoneType,
                    username = country.phone,
                    country_id = country.id.toString(),
                    register = false,
                    delete = if (isFromDelete) isFromDelete else null
                )
            )
                .collect { d ->
                    when(d){
                        is Success -> {
                            // The payload must be an AuthResponse, or the cast throws.
                            val response = d.data as AuthResponse
                            if (response.success) {
                                // The same fields as the email path are copied onto the Country,
                                // but the event sent is OtpSmsVerification.
                                country.timer = response.timer
                                country.contactId = response.contact_id
                                country.couldDeleteCustomer = isFromDelete
                                setState { setPhoneVerifyingState() }
                                setEvent(ProfileViewEvent.OtpSmsVerification(country))
                            } else if (response.hasError()) {
                                setState { clearPhoneErrorState() }
                                setEvent(ProfileViewEvent.Error(response.error))
                            }
                        }
                        is Failure -> {
                            // A failure clears loading and forwards the possibly null message.
                            setState { clearPhoneSendState() }
                            setEvent(ProfileViewEvent.Error(d.error?.message))
                        }
                        is Loading -> {
                            // Loading raises isLoading again while the SMS request is in flight.
                            setState { setPhoneLoadingState() }
                        }
                    }
                }
        }

    }

    private fun setPhoneSendingState(): ProfileViewState = currentState.copy (isLoading = true )


    private fun setPhoneVerifyingState(): ProfileViewState = currentState.copy (isLoading = false )


    private fun clearPhoneSendState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun clearPhoneErrorState(): ProfileViewState = currentState.copy (isLoading = false )


    private fun setPhoneLoadingState(): ProfileViewState = currentState.copy (isLoading = true )


    private fun setContactLoadingState(): ProfileViewState = currentState.copy (isLoading = false )

    /**
     * Only this helper replaces the state's user; the other contact helpers keep the previous
     * user.
     */
    private fun setContactState(d: Success<User>): ProfileViewState  = currentState.copy (isLoading = false, user = d.data)

    private fun clearContactState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun clearContactErrorState(): ProfileViewState = currentState.copy (isLoading = false )

    private fun clearContactFinalState(): ProfileViewState = currentState.copy (isLoading = false )

    /**
     * config.hasOtp picks the OTP-backed update endpoint or the plain one. Both paths handle
     * results the same way, including logging out when hasChangedMail is true.
     */
    fun updateProfile(userRequest: UserRequest, hasChangedMail: Boolean) {
        if(config.hasOtp) updateOtpProfile(userRequest,hasChangedMail)
        else updateMainProfile(userRequest,hasChangedMail)
    }

    /**
     * Sends userRequest through userRepository.updateProfile and maps each emitted Resource to
     * state and events.
     */
    private fun updateMainProfile(userRequest: UserRequest, hasChangedMail: Boolean) {
        viewModelScope.launch{
            setState { setMainProfileSavingState( ) }
            userRepository.updateProfile(userRequest)
                .collect{
                    when (it) {
                        is Success -> {
                            val response : BaseResponse = it.data
                            // hasError is checked before success, so a response that reports both
                            // is treated as an error. One with neither changes nothing.
                            if (response.hasError()) {
                                setState { clearMainProfileErrorState() }
                                setEvent(ProfileViewEvent.Error(response.error))
                            } else if (response.success) {
                                // An email change ends the session: the screen receives
                                // OnLogoutUser and the response is not stored. Otherwise the
                                // BaseResponse goes into state.data.
                                if (hasChangedMail) {
                                    setState { setMainProfileLogoutState() }
                                    setEvent(ProfileViewEvent.OnLogoutUser())
                                }else {
                                    setState { setMainProfileResultState(it) }
                                }
                            }
                        }
                        is Failure -> {
                            // A failure clears loading and sends Error with the message, which may
                            // be null.
                            setState { clearMainProfileStateA() }
                            setEvent(ProfileViewEvent.Error(it.error?.message))
                        }
                        is Loading-> {
                            // Loading keeps isLoading true while the update is in flight.
                            setState { setMainProfileLoadingState() }
                        }
                        else ->{
                            // Any Resource other than Success, Failure or Loading only clears
                            // loading.
                            setState { clearMainProfileStateB() }
                        }
                    }
                }
        }
    }

    /**
     * Mirrors updateMainProfile but calls userRepository.updateOtpProfile. Its own helpers set the
     * same values, so the state looks identical on either path.
     */
    private fun updateOtpProfile(userRequest: UserRequest, hasChangedMail: Boolean) {
        viewModelScope.launch{
            setState { setOtpProfileSavingState( ) }
            userRepository.updateOtpProfile(userRequest)
                .collect{
                    when (it) {
                        is Success -> {
                            val response : BaseResponse = it.data
                            // Errors take priority over success, exactly as in updateMainProfile.
                            if (response.hasError()) {
                                setState { clearOtpProfileErrorState() }
                                setEvent(ProfileViewEvent.Error(response.error))
                            } else if (response.success) {
                                // true means OnLogoutUser with no stored data. false means the
                                // response is saved into state.data.
                                if (hasChangedMail) {
                                    setState { setOtpProfileLogoutState() }
                                    setEvent(ProfileViewEvent.OnLogoutUser())
                                } else {
                                    setState { setOtpProfileResultState(it) }
                                }
                            }
                        }
                        is Failure -> {
                            setState { clearOtpProfileStateA() }
                            setEvent(ProfileViewEvent.Error(it.error?.message))
                        }
                        is Loading-> {
                            setState { setOtpProfileLoadingState() }
                        }
                        else ->{
                            setState { clearOtpProfileStateB() }
                        }
                    }
                }
        }
    }

    /**
     * The helpers for the main and OTP paths set identical values. The A variants serve the
     * Failure branch and the B variants the fallback else branch.
     */
    private fun setMainProfileSavingState(): ProfileViewState = currentState.copy(isLoading =  true)

    private fun clearMainProfileStateA(): ProfileViewState = currentState.copy(isLoading =  false)
    private fun setMainProfileLogoutState(): ProfileViewState = currentState.copy(isLoading =  false)
    private fun clearMainProfileErrorState(): ProfileViewState = currentState.copy(isLoading =  false)

    /**
     * The whole BaseResponse is stored as data; only a successful save without an email change
     * reaches this helper.
     */
    private fun setMainProfileResultState(it: Success<BaseResponse>): ProfileViewState  = currentState.copy(isLoading =  false, data = it.data)

    private fun clearMainProfileStateB(): ProfileViewState = currentState.copy(isLoading =  false)
    private fun setMainProfileLoadingState(): ProfileViewState = currentState.copy(isLoading =  true)

    private fun setOtpProfileSavingState(): ProfileViewState  = currentState.copy (isLoading = true )

    private fun clearOtpProfileStateA(): ProfileViewState = currentState.copy (isLoading = false )
    private fun setOtpProfileLogoutState(): ProfileViewState  = currentState.copy (isLoading = false )
    private fun setOtpProfileLoadingState(): ProfileViewState = currentState.copy (isLoading = true )

    private fun clearOtpProfileStateB(): ProfileViewState   = currentState.copy (isLoading = false )
    /**
     * Same result as setMainProfileResultState, used by the OTP update path.
     */
    private fun setOtpProfileResultState(it: Success<BaseResponse>): ProfileViewState  = currentState.copy (isLoading = false, data = it.data )
    private fun clearOtpProfileErrorState(): ProfileViewState  = currentState.copy (isLoading = false )
}
