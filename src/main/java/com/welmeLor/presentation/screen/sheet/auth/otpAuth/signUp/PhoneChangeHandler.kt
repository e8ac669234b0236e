/*
 * Text change callback for the phone field that stores new input and recomputes its error flag
 * against the selected country.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState

import com.welmeLor.data.model.responses.config.Country

import validation.Validators

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Phone change handler
 * @param selectedCountry
 * @param phone
 * @param phoneError
 */
class PhoneChangeHandler(private val selectedCountry: Ref.ObjectRef<Country?>, private val phone: MutableState<String>, private val phoneError: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if (selectedCountry.element?.validateMaxMobileLength(value) == true)
            return

        phone.value = value

        // The flag is false only when a country is selected, that country accepts the number and
        // the text is numeric; with no country it is always true.
        phoneError.value = !(selectedCountry.element?.isValid(phone.value) == true && Validators.isNumeric(phone.value))
    }
}
