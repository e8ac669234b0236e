package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welmeLor.R
import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme
import ui.AppColors

/**
 * Clear icon whose tint follows the phone error flag: the error colour while the flag is true,
 * otherwise the theme's icon tint.
 */
@Composable
internal fun PhoneErrorClearIcon(
    modifier: Modifier,
    phoneErrorState: MutableState<Boolean>
) {
    IconResource(
        modifier,
        R.drawable.clear,
        "clear",
        if (phoneErrorState.value) AppColors.error else AppColors.iconTint(AppTheme.colors())
    )
}
