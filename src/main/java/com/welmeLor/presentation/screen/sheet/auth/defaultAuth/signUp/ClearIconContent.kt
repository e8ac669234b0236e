/*
 * Draws the clear icon, tinting it to show the phone error state: AppColors.error while phoneError
 * is true, otherwise the current theme's icon colour.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppTheme
import app.ui.compose.ComposeComponents.IconResource
import ui.AppColors

@Composable
 fun ClearIconContent(modifier: Modifier, phoneError: MutableState<Boolean>) {
    // Reading phoneError.value here makes the icon recompose and retint whenever the error flag
    // flips.
    val tintColor = if (phoneError.value) {
        AppColors.error
    } else {
        AppColors.iconColor(AppTheme.current())
    }
    IconResource(
        modifier = modifier,
        icon = R.drawable.ic_clear,
        contentDescription = "clear",
        tint = tintColor
    )
}
