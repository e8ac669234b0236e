/*
 * Composable that draws the clear icon for the phone field. Its tint switches to the error colour
 * while the phone input is invalid.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import com.welmeLor.R
import ui.AppColors
import androidx.compose.ui.Modifier

internal class PhoneClearIcon(private val modifier: Modifier, private val phoneError: MutableState<Boolean>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading phoneError.value during composition makes the icon recompose, changing tint
        // whenever the error flag flips.
        IconResource(modifier = modifier, icon = R.drawable.ic_clear, contentDescription = "clear", tint = if (phoneError.value) AppColors.error else AppColors.getColor(AppTheme.colors))
    }
}
