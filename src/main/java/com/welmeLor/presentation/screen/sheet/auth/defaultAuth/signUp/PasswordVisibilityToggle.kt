/*
 * Renders an icon button that flips the password visibility flag on each click. It picks the icon
 * from that flag and the tint from the password error flag, so it redraws when either changes.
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
private fun PasswordVisibilityToggle(
    passwordVisibility: MutableState<Boolean>,
    passwordError: MutableState<Boolean>
) {
    IconButton(
        onClick = { passwordVisibility.value = !passwordVisibility.value }
    ) {
        val icon = painterResource(
            if (passwordVisibility.value) R.drawable.ic_eye else R.drawable.ic_invisible
        )
        // While the error flag is true the icon takes the error color, otherwise the theme's text
        // color, applied with SrcIn so only the icon's color changes.
        val tint = if (passwordError.value) AppColors.error else AppColors.textColor(AppTheme.colors())
        val colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn)
        Image(
            painter = icon,
            contentDescription = "visible",
            colorFilter = colorFilter
        )
    }
}
