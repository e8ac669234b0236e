/*
 * Icon button that empties the floor text and resets its error flag in one tap. It draws the clear
 * icon tinted with the theme's content colour.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import com.welmeLor.R
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents
import theme.AppTheme
import ui.AppColors

@Composable
internal fun FloorClearButton(
  floor: MutableState<String>,
  floorError: MutableState<Boolean>,
  modifier: Modifier
) {
  // Keyed on both state holders, so the click lambda is rebuilt only when different state objects
  // are passed in.
  val onClear = remember(floor, floorError) {
	{
	  floor.value = ""
	  // The error is reset too, so a field emptied this way shows no error until the next edit
	  // revalidates it.
	  floorError.value = false
	}
  }
  IconButton(onClick = onClear) {
	ComposeComponents.IconResource(
	  modifier,
	  R.drawable.ic_clear,
	  "clear",
	  AppColors.contentColor(AppTheme.colors))
  }
}
