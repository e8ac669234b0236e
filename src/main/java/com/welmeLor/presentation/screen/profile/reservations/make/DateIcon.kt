package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import ui.AppColors

/**
 * Unlike TimeIcon, no rotate is applied here, so the caller's modifier reaches the icon
 * unchanged.
 */
@JvmInline
internal value class DateIcon(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeComponents.IconResource(
            modifier = modifier,
            icon = R.drawable.ic_calendar,
            contentDescription = "",
            tint = AppColors.iconTint
        )
    }
}
