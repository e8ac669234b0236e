package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import ui.AppColors

@JvmInline
internal value class ArrowIcon(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Same drawable and muted tint as FadedArrowIcon, but the caller's modifier is passed on
        // without rotate.
        ComposeComponents.IconResource(
            modifier = modifier,
            icon = R.drawable.ic_chevron_right,
            contentDescription = "",
            tint = AppColors.mutedIconTint
        )
    }
}
