/*
 * Radio-style icon for the work option. It draws a checked or unchecked icon, based on the work
 * selection state, in the given colour. While the option is checked, it also writes the work type
 * title into the place address.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose.ComposeComponents
import com.welmeLor.data.model.objects.addresses.PlaceAddress
import com.welmeLor.data.model.objects.user.User

internal class WorkIconContent internal constructor(
	private val selectedWorkValue: MutableState<Boolean?>,
	private val placeAddress: PlaceAddress?,
	private val appColor: Color
) : @Composable () -> Unit {
	@Composable
	public override fun invoke(): Unit {
	  ComposeComponents.IconResource(
		Modifier,
		if (selectedWorkValue.value == true) {
		  // A selected work option also marks the address as a work address
		  placeAddress?.type = User.AddressType.WORK.title
		  // The write repeats on every composition while work is selected. It is skipped when the
		  // place address is null, and the unchecked branch never clears the type.
		  R.drawable.ic_radio_checked
		} else {
		  // A null selection counts as unselected, because only true picks the checked icon.
		  R.drawable.ic_radio_unchecked
		},
		"",
		appColor)
}
}
