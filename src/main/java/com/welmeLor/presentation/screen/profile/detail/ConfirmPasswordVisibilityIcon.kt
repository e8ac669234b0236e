/*
 * Draws the eye icon for the confirm password field. It shows the plain visibility drawable while
 * the flag is false and the visibility-off drawable while it is true. The icon is tinted with the
 * error colour when the confirm field has an error.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.welmeLor.R
import theme.AppTheme
import ui.AppColors

@Composable
fun ConfirmPasswordVisibilityIcon(
    confirmPasswordVisibility: MutableState<Boolean>,
    isConfirmPassWordError: MutableState<Boolean>
) {
    Image(
        painter = painterResource(
            id = if (!confirmPasswordVisibility.value)
                R.drawable.ic_baseline_visibility_24
            else
                R.drawable.ic_baseline_visibility_off_24,
        ), contentDescription = "visible",
        colorFilter = ColorFilter.tint(
            if (isConfirmPassWordError.value)
                AppColors.error
            else
                AppColors.iconTint(AppTheme.colors())
        )
    )
}
