/*
 * Text-change handler for the floor field: it stores the typed text and, when the config turns
 * floor validation on, recomputes the field's error flag.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

internal class FloorChange internal constructor(
	private val config: ConfigResponse,
	private val floor: MutableState<String>,
	private val floorError: MutableState<Boolean>
) : (String) -> Unit {
	override fun invoke(text: String): Unit {
	  floor.value = text
	  // Only validated when the config asks for it
	  if (config.modules?.addressFormValidation?.floor?.hasError == true) {
		// Blank input such as "" or "  " sets the error to true. When validation is off, the flag
		// keeps whatever value it last had.
		floorError.value = floor.value.isBlank()
	  }
	}
}
