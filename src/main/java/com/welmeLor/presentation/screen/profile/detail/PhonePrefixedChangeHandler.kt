package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

/**
 * Handles phone number input changes by validating and formatting the phone number.
 * Input rejected by the configured length check is ignored; otherwise the configured
 * prefix is added before updating the phone state and validating it.
 *
 * @param config The configuration response containing validation settings.
 * @param phone The mutable state holding the phone number.
 * @param phoneError The mutable state to store the error state for the phone number.
 */
internal class PhonePrefixedChangeHandler(
    private val config: ConfigResponse,
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>
) : (String) -> Unit {
    /**
     * The length check sees the raw input, before the prefix is added.
     */
    override fun invoke(newPhone: String) {
        // Input rejected by the length check leaves the state unchanged
        if (config.validateMaxMobileLength(newPhone)) return

        // Add the mobile validation prefix and update the phone state
        val prefixedPhone = config.mobileValidation?.prefix.orEmpty() + newPhone
        // The stored value includes the prefix: prefix "+1" and input "234" give "+1234". With no
        // mobileValidation, the input is stored as typed.
        phone.value = prefixedPhone

        // Validate the phone number with the updated format
        val isValid = config.mobileValidation?.isValid(phone.value) ?: false
        // Without mobileValidation the number never counts as valid, so the error flag is always
        // set.
        phoneError.value = !isValid
    }
}
