/*
 * Text-change callback for the phone field that rejects over-long input, prepends the configured
 * prefix and recomputes the error flag.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

internal class PhoneInputChange(
    private val config: ConfigResponse,
    private val phoneState: MutableState<String>,
    private val phoneErrorState: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // When validateMaxMobileLength returns true, the input is dropped and both states stay
        // unchanged.
        if (config.validateMaxMobileLength(it)) return

        phoneState.value = (config.mobileValidation?.prefix ?: "") + it

        // Missing validation config counts as invalid, so the error flag is set.
        phoneErrorState.value = !(config.mobileValidation?.isValid(phoneState.value) ?: false)
    }
}
