/*
 * Text-change callback for the street number field. It always stores the new text first, and
 * recomputes the error only when the config's address form validation carries a streetNumber entry
 * whose hasError is true.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.AddressField
import com.welmeLor.data.model.responses.config.AddressFormValidation
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Modules

internal class NumberValueChangeHandler(private val config: ConfigResponse, private val number: MutableState<String>, private val numberError: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(str: String) {
        number.value = str
        val modules: Modules? = config.modules
        val addressFormValidation: AddressFormValidation? = modules?.addressFormValidation
        if (addressFormValidation != null) {
            val streetNumber: AddressField? = addressFormValidation.streetNumber
            // With no modules, no validation block, no streetNumber entry or hasError false, the
            // flag is left unchanged; otherwise "" or "   " sets it true and "5" sets it false.
            if (streetNumber != null && streetNumber.hasError) {
                numberError.value = number.value.isBlank()
            }
        }
    }
}
