/*
 * String-change callback for the phone field. When mobile validation is on, the raw input may be
 * rejected outright. Otherwise it is stored with the configured prefix and then checked against
 * mobileValidation.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

internal class PhoneChangeHandler(
    private val config: ConfigResponse,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(p1: String) = with(config) {

        // The input is dropped when validateMaxMobileLength reports true
        if (modules?.addressFormValidation?.mobile?.hasError == true) {
            // Returning from the with block skips every step below, so phone and phoneError keep
            // their earlier values.
            if (validateMaxMobileLength(p1)) return@with
        }

        // A missing prefix becomes an empty string, so with prefix "P" the input "123" is stored
        // as "P123", and with no prefix it is stored as "123".
        phone.value = "${mobileValidation?.prefix.orEmpty()}$p1"

        if (modules?.addressFormValidation?.mobile?.hasError == true) {

            // The prefixed value is validated, and a null mobileValidation counts as invalid,
            // which sets the error to true.
            phoneError.value = !(mobileValidation?.isValid(phone.value) ?: false)
        }
    }
}
