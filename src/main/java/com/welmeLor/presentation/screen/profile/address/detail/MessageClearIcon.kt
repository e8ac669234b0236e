/*
 * Composable that draws the clear icon for the comment field, with a fixed content description.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme
import androidx.compose.runtime.Composable
import com.welmeLor.R
import ui.AppColors
import androidx.compose.ui.Modifier

internal class MessageClearIcon(private val modifier: Modifier) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The tint always comes from the theme colours and never reacts to messageError, unlike
        // the phone field's clear icon.
        IconResource(modifier = modifier, icon = R.drawable.ic_clear, contentDescription = "clear", tint = AppColors.getColor(AppTheme.colors))
    }
}
