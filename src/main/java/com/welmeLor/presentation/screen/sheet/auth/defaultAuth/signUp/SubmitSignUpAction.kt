/*
 * Builds the sign-up submit handler. It first re-validates name, last name, email and phone into
 * their error flags. Only when those flags and the confirm-password flag are all clear, and the
 * GDPR state allows it, does it copy the field values into the passed request and hand it to
 * onSignUpAction.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import app.signup.state.SignUpViewState
import validation.Validators

internal fun SubmitSignUpAction(
    viewState: SignUpViewState,
    signUpRequest: AuthSignUpRequest,
    onSignUpAction: (AuthSignUpRequest) -> Unit,
    name: MutableState<String>,
    nameError: MutableState<Boolean>,
    lastName: MutableState<String>,
    lastNameError: MutableState<Boolean>,
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    phone: MutableState<String>,
    phoneError: MutableState<Boolean>,
    isConfirmPasswordError: MutableState<Boolean>,
    password: MutableState<String>,
    dateOfBirth: MutableState<String>
): () -> Unit {
    return {
        // Every flag is rewritten on each submit, so fields the user never edited are still
        // checked.
        nameError.value = name.value.isBlank() || Validators.isNumeric(name.value)
        lastNameError.value = lastName.value.isBlank() || Validators.isNumeric(lastName.value)
        emailError.value = !Validators.isValidEmail(email.value)
        phoneError.value = phone.value.isBlank()

        // The confirm-password flag is only read here, so it reflects the last edit of the confirm
        // field.
        if (!nameError.value && !lastNameError.value && !emailError.value && !phoneError.value && !isConfirmPasswordError.value) {
            // Submission goes ahead when no GDPR response is loaded or hasRequiredOpen is true;
            // when it is false, nothing happens.
            if (viewState.gdprResponse == null || viewState.gdprResponse?.hasRequiredOpen == true) {
                signUpRequest.f_name = name.value
                signUpRequest.l_name = lastName.value
                signUpRequest.username = email.value
                signUpRequest.gdpr = viewState.gdprResponse?.gdpr
                signUpRequest.mobile = phone.value
                signUpRequest.password = password.value
                // An empty birth date leaves dob as it already was in the passed request.
                if (dateOfBirth.value.isNotEmpty()) {
                    signUpRequest.dob = dateOfBirth.value
                }
                onSignUpAction(signUpRequest)
            }
        }
    }
}
