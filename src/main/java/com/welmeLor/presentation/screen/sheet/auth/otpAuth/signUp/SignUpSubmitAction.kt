/*
 * Submit callback for the OTP sign-up form. It sets error flags for blank names, and also for a
 * blank phone or email when the config makes both mandatory. It stops if any flag is set or the
 * GDPR response reports hasRequiredOpen as false. Otherwise it fills the shared request object in
 * place from the form and the preselected country, then hands that object to the sign-up callback.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState


import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import app.otp.OtpSignUpViewState

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Sign up submit action
 * @param configResponse
 * @param viewState
 * @param signUpRequest
 * @param isEmailType
 * @param preSelectedCountry
 * @param onSignUpAction
 * @param name
 * @param nameError
 * @param lastName
 * @param lastNameError
 * @param phone
 * @param phoneError
 * @param email
 * @param emailError
 * @param communicationError
 */
class SignUpSubmitAction(private val configResponse: ConfigResponse?, private val viewState: OtpSignUpViewState, private val signUpRequest: AuthSignUpRequest, private val isEmailType: Boolean, private val preSelectedCountry: Country, private val onSignUpAction: Function1<AuthSignUpRequest, Unit>, private val name: MutableState<String>, private val nameError: MutableState<Boolean>, private val lastName: MutableState<String>, private val lastNameError: MutableState<Boolean>, private val phone: MutableState<String>, private val phoneError: MutableState<Boolean>, private val email: MutableState<String>, private val emailError: MutableState<Boolean>, private val communicationError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        submit()
    }

    fun submit() {
        // A name counts as missing when it is empty or whitespace only, for example "  ".
        nameError.value = name.value.isBlank()
        lastNameError.value = lastName.value.isBlank()

        if (configResponse != null && configResponse.isOtpEmailAndPhoneMandatory) {
            phoneError.value = phone.value.isBlank()
            emailError.value = email.value.isBlank()
            // Raised when either field is blank.
            communicationError.value = phoneError.value || emailError.value
        } else {
            // Without the mandatory config, the phone and email flags keep whatever values they
            // already hold; a flag set earlier by PhoneChangeHandler still blocks the submit.
            communicationError.value = phoneError.value || emailError.value
        }

        // A null GDPR response does not block, because only an explicit false stops the submit.
        if (nameError.value || lastNameError.value || viewState.gdprResponse?.hasRequiredOpen == false || communicationError.value)
            return

        signUpRequest.f_name = name.value
        signUpRequest.l_name = lastName.value
        signUpRequest.gdpr = viewState.gdprResponse?.gdpr
        // When isEmailType is true, the request gets the country's email type, the typed phone and
        // the country's email. Otherwise it gets the phone type, the country's phone and the typed
        // email.
        signUpRequest.type = if (isEmailType) preSelectedCountry.emailType else preSelectedCountry.phoneType
        signUpRequest.country_id = preSelectedCountry.id.toString()
        signUpRequest.mobile = if (isEmailType) phone.value else preSelectedCountry.phone
        signUpRequest.email = if (isEmailType) preSelectedCountry.email else email.value

        onSignUpAction.invoke(signUpRequest)
    }
}
