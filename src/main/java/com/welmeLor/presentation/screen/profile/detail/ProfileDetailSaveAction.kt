/*
 * Copies the profile form fields into the shared UserRequest and validates them into the error
 * states. Only when no error flag is set does it pass the request to onSaveAction, together with
 * flags saying whether the email or phone differs from the current user. The rules for which
 * fields are checked depend on config.hasOtp.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import user.UserController
import validation.isNumeric
import validation.isValidEmail

class ProfileDetailSaveAction(
    private val userRequest: UserRequest,
    private val userController: UserController?,
    private val config: ConfigResponse,
    private val selectedCountry: MutableState<Country>,
    private val onSaveAction: (UserRequest, Country, Boolean, Boolean) -> Unit,
    private val name: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val phone: MutableState<String>,
    private val passWord: MutableState<String>,
    private val currentPassWord: MutableState<String>,
    private val dateOfBirth: MutableState<String>,
    private val nameError: MutableState<Boolean>,
    private val lastNameError: MutableState<Boolean>,
    private val emailError: MutableState<Boolean>,
    private val phoneError: MutableState<Boolean>,
) : () -> Unit {
    /**
     * This fills in userRequest before validating, so a rejected attempt still leaves the typed
     * values in the request.
     */
    override fun invoke() {
        userRequest.f_name = name.value
        userRequest.l_name = lastName.value
        userRequest.email = email.value
        userRequest.mobile = phone.value
        // If there is no user or gdpr is an empty string, gdpr is set to null.
        userRequest.gdpr = userController?.user?.value?.gdpr?.takeIf { userController != null && userController.user != null && userController.user.value != null && it.isNotEmpty() }
        // Empty password fields are sent as null, not as empty strings.
        userRequest.password = passWord.value.takeIf { it.isNotEmpty() }
        userRequest.old_password = currentPassWord.value.takeIf { it.isNotEmpty() }
        // An empty date leaves whatever birthday the request already held.
        if (dateOfBirth.value.isNotEmpty()) {
            userRequest.birthday = dateOfBirth.value
        }
        nameError.value = (name.value?.isBlank() == true) || name.value.isNumeric()
        lastNameError.value = (lastName.value.isBlank()) || lastName.value.isNumeric()
        emailError.value = !email.value.isValidEmail()

        // With OTP on, the email check above is replaced. It fails only for email-type users, and
        // mobile-type users must also have a non-blank phone.
        if (config.hasOtp == true) {
            userRequest.country_id = selectedCountry.value.id.toString()
            emailError.value = userController?.user?.value?.isEmailType() == true && !email.value.isValidEmail()
            phoneError.value = userController?.user?.value?.isMobileType() == true && phone.value.isBlank()
            if (nameError.value || lastNameError.value || emailError.value || phoneError.value) {
                return
            } else {
                val isEmailChanged = userController?.user?.value?.getUserEmail() != email.value
                // The prefix is added on both sides of the comparison. For example, prefix "+1"
                // and phone "555" are checked against "+1555". A null prefix counts as empty.
                val isPhoneChanged = userController?.user?.value?.getUserMobile(selectedCountry.value.phonePrefix ?: "") != (selectedCountry.value.phonePrefix ?: "") + phone.value

                onSaveAction(userRequest, selectedCountry.value, isEmailChanged, isPhoneChanged)
            }
        } else {
            // Without OTP the phone is never validated, and phoneError keeps its previous value.
            if (nameError.value || lastNameError.value || emailError.value) {
                return
            } else {
                // Only an email that was already set can count as changed
                val isEmailChanged = userController?.user?.value?.email.let {
                    // A null or empty stored email gives null, which the elvis operator turns into
                    // false.
                    it?.takeIf { it.isNotEmpty() }?.let {
                        userController?.user?.value?.email != email.value
                    }
                } ?: false
                onSaveAction(userRequest, selectedCountry.value, isEmailChanged, false)
            }
        }
    }
}
