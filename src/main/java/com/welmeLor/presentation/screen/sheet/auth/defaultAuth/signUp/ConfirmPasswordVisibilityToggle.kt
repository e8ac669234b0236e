/*
 * Renders an icon button that flips the confirm-password visibility flag on each click. The icon
 * and its tint are read from the two passed states, so the button redraws whenever either flag
 * changes.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import ui.AppColors
import com.welmeLor.R
import theme.AppTheme

@Composable
private fun ConfirmPasswordVisibilityToggle(
    confirmPasswordVisibility: MutableState<Boolean>,
    isConfirmPasswordError: MutableState<Boolean>
) {
    IconButton(
        onClick = {
            confirmPasswordVisibility.value = !confirmPasswordVisibility.value
        }
    ) {
        // The ic_eye drawable shows while the flag is true, and ic_invisible while it is false.
        val icon = painterResource(
            if (confirmPasswordVisibility.value) R.drawable.ic_eye else R.drawable.ic_invisible
        )
        // While the error flag is true the icon takes the error color, otherwise the theme's text
        // color.
        val tint = if (isConfirmPasswordError.value) AppColors.error else AppColors.textColor(AppTheme.colors())
        // SrcIn keeps the drawable's shape and replaces its pixels' color with the tint.
        val colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn)
        Image(
            painter = icon,
            contentDescription = "visible",
            colorFilter = colorFilter
        )
    }
}
