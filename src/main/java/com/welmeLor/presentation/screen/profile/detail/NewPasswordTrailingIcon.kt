/*
 * Composable trailing icon for the new password field that reads two shared states: visibility
 * picks the drawable and the error flag picks the tint. It never changes either state, so any
 * change made elsewhere recomposes it.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.Image
import androidx.compose.runtime.MutableState
import com.welmeLor.R
import ui.AppColors
import theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

class NewPasswordTrailingIcon(
    private val newPasswordVisibility: MutableState<Boolean>,
    private val isPassWordError: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(
                id = if (!(newPasswordVisibility.value)) R.drawable.ic_visibility
                else R.drawable.ic_visibility_off
            ), contentDescription = "visible", colorFilter = ColorFilter.tint(
                if (isPassWordError.value) AppColors.errorColor
                else AppColors.onBackground(AppTheme.colors)
            )
        )
    }
}
