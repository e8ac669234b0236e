/*
 * Draws the clear icon through IconResource, tinted with the error colour while the email error
 * flag is set and with the theme's icon tint otherwise.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme
import ui.AppColors

@Composable
fun ClearEmailIcon(modifier: Modifier, emailError: MutableState<Boolean>) {
    return IconResource(
        modifier,
        R.drawable.ic_baseline_clear_24,
        "clear",
        tint = if(emailError.value)
            AppColors.error
        else
            AppColors.iconTint(AppTheme.colors())
    )
}
