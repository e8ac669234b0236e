package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

// Stores the typed name and re-validates it when the configuration flags the name field.
internal class NameChangeHandler(
    val config: ConfigResponse,
    val nameDelegate: MutableState<String>,
    val nameErrorDelegate: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        nameDelegate.value = it
        // Typing re-validates only when the name rule is flagged. An error set on save by
        // showDefaultAddressFormFields alone stays until the next save or clear.
        if (config.modules?.addressFormValidation?.addressName?.hasError == true) {
            nameErrorDelegate.value = nameDelegate.value.isBlank()
        }
    }
}
