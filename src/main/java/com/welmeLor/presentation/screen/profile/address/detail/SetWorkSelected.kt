/*
 * Selection handler for the work option. It sets work to true and home to false, so after it runs
 * only work reads true and the home icon shows unchecked.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class SetWorkSelected internal constructor(
	private val selectedWorkValue: MutableState<Boolean?>,
	private val selectedHomeValue: MutableState<Boolean?>
) : (Boolean) -> Unit {
	override fun invoke(selected: Boolean): Unit {
	  selectedWorkValue.value = true
	  selectedHomeValue.value = false
}
}
