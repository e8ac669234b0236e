/*
 * Stores each phone edit with the configured prefix in front and flags it when the config's mobile
 * rule rejects it.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

class PhoneChange(private val config: ConfigResponse, private val phone: MutableState<String>,private val phoneError: MutableState<Boolean>):(String)->Unit{
    override fun invoke(p1: String) {

        // When validateMaxMobileLength returns true the edit is dropped, leaving the phone text
        // and its error flag as they were.
        if (config.validateMaxMobileLength(p1)) {
            return
        }
        val prefix = prefix()
        phone.value = "$prefix$p1"
        phoneError.value = !isMobileNumberValid()
    }


    private fun prefix()= config.mobileValidation?.prefix ?: ""

    /**
     * Checks phone.value, which already holds the prefix; without mobileValidation it yields
     * false, so every stored edit is flagged.
     */
    private fun isMobileNumberValid(): Boolean = config.mobileValidation?.isValid(phone.value) ?: false

}
