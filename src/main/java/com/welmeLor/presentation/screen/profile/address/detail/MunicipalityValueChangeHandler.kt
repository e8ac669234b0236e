/*
 * Text-change callback for the municipality field that always stores the new text, then updates
 * the error flag only when the config's address form validation has a municipality entry with
 * hasError set.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.AddressField
import com.welmeLor.data.model.responses.config.AddressFormValidation
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Modules

internal class MunicipalityValueChangeHandler(private val config: ConfigResponse, private val municipality: MutableState<String>, private val municipalityError: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(str: String) {
        municipality.value = str
        val modules: Modules? = config.modules
        val addressFormValidation: AddressFormValidation? = modules?.addressFormValidation
        // If modules, the validation block or the municipality entry is null, or hasError is
        // false, the error flag keeps whatever value it had before.
        if (addressFormValidation != null) {
            val municipalityField: AddressField? = addressFormValidation.municipality
            if (municipalityField != null && municipalityField.hasError) {
                // isBlank treats whitespace-only input such as "  " as missing and sets the error,
                // while any visible character clears it.
                municipalityError.value = municipality.value.isBlank()
            }
        }
    }
}
