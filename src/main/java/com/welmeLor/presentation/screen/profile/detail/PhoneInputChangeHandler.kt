package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.Country

/**
 * Handles phone number input changes. Input rejected by the selected country's length check
 * is ignored; otherwise the phone is stored and its error state is updated.
 *
 * @param selectedCountry The currently selected country for phone input.
 * @param phone The mutable state holding the phone number.
 * @param phoneError The mutable state to store the error state for the phone number.
 */
internal class PhoneInputChangeHandler(
    private val selectedCountry: MutableState<Country>,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>
) : (String) -> Unit {
    /**
     * A true result from validateMaxMobileLength drops the input, so the field keeps its previous
     * text.
     */
    override fun invoke(newPhone: String) {
        val country = selectedCountry.value

        // Input rejected by the length check leaves the state unchanged
        if (country.validateMaxMobileLength(newPhone)) return

        // Update phone state with new value
        country.phone = newPhone
        // The country and the UI state get the same number, and validation reads the value just
        // stored.
        phone.value = newPhone

        // Validate phone format and update error state
        phoneError.value = !country.isValid(phone.value)
    }
}
