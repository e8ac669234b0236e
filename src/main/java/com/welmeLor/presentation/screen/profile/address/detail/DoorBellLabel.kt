/*
 * Composable label for the doorbell field. It shows the localized string resolved under the key
 * title_doorbell in the theme's label typography.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme

/**
 * Holds the context so the string can be resolved on each composition.
 */
internal class DoorBellLabel internal constructor(
	private val context: Context
) :
		@Composable
		() -> Unit {
	@Composable
	public override fun invoke(): Unit {
	  Text(style = AppTheme.typography.label,
		text = StringResources.resolve(context, "title_doorbell"))
}

	}
