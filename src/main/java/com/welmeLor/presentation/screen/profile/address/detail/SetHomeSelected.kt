/*
 * Selection handler for the home option. It sets home to true and work to false, so after it runs
 * only home reads true and the work icon shows unchecked.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class SetHomeSelected internal constructor(
	private val selectedHomeValue: MutableState<Boolean?>,
	private val selectedWorkValue: MutableState<Boolean?>
) : (Boolean) -> Unit {
	override fun invoke(selected: Boolean): Unit {
	  selectedHomeValue.value = true
	  selectedWorkValue.value = false
}
}
