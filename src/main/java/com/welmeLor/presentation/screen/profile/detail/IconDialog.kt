/*
 * Composable slot that draws a visibility icon, tinted with the app icon color, inside an icon
 * button.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import app.ui.compose.ComposeComponents
import com.welmeLor.R
import ui.AppColors
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * The held modifier goes to the icon only, so the button keeps its default size and padding.
 */
class IconDialog(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {},
            content = {
                ComposeComponents.IconResource(
                    modifier,
                    icon = R.drawable.visibility,
                    contentDescription = "",
                    tint = AppColors.iconTint
                )
            })
    }
}
