package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import androidx.compose.ui.draw.rotate
import ui.AppColors

@JvmInline
internal value class FadedArrowIcon(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Same drawable and muted tint as ArrowIcon; the only difference is rotate(180f)
        // applied to the caller's modifier.
        ComposeComponents.IconResource(
            modifier = modifier.rotate(180f),
            icon = R.drawable.ic_chevron_right,
            contentDescription = "",
            tint = AppColors.mutedIconTint
        )
    }
}
