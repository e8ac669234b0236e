/*
 * Draws the phone field's clear icon, tinted by that field's error state.
 */
package com.welmeLor.presentation.screen.profile.detail

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents.IconResource
import theme.IconTint
import theme.AppTheme
import ui.AppColors

@Composable
fun ClearPhoneIcon(modifier: Modifier, phoneErrorState: MutableState<Boolean>) {
    // Reading the flag here recomposes the icon when the flag flips: true tints with the error
    // color, false with the theme-derived color.
    IconResource(
        modifier = modifier,
        icon = R.drawable.ic_clear,
        contentDescription = "clear",
        tint = (
            if ((phoneErrorState.value)) AppColors.error else AppColors.of(
                AppTheme.colors()
            ))
    )
}
