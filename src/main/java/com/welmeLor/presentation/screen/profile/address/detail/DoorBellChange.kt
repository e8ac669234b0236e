/*
 * Text-change handler for the doorbell field: it stores the typed text and, when the config turns
 * doorbell validation on, recomputes the field's error flag.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

internal class DoorBellChange internal constructor(
	private val config: ConfigResponse,
	private val doorBell: MutableState<String>,
	private val doorBellError: MutableState<Boolean>
) : (String) -> Unit {
	override fun invoke(text: String): Unit {
	  doorBell.value = text
	  // Only validated when the config asks for it
	  if (config.modules?.addressFormValidation?.doorbell?.hasError == true) {
		// Blank input such as "" or "   " sets the error to true. When validation is off, the flag
		// keeps whatever value it last had.
		doorBellError.value = doorBell.value.isBlank()
	  }
}
}
