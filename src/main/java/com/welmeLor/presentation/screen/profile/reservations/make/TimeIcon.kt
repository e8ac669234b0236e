package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import androidx.compose.ui.draw.rotate
import ui.AppColors

@JvmInline
internal value class TimeIcon(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike DateIcon, the caller's modifier is wrapped by rotate(180f) before it reaches
        // the icon; FadedArrowIcon uses the same value.
        ComposeComponents.IconResource(
            modifier = modifier.rotate(180f),
            icon = R.drawable.ic_clock,
            contentDescription = "",
            tint = AppColors.iconTint
        )
    }
}
