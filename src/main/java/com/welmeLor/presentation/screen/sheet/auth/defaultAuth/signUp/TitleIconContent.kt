/*
 * Draws the ic_empty drawable tinted with AppColors.defaultIcon and an empty content description,
 * as shown inside EmptyAlertDialog's button.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents.IconResource
import ui.AppColors

@Composable
 fun TitleIconContent(modifier: Modifier) {
    val tintColor = AppColors.defaultIcon
    IconResource(
        modifier = modifier,
        icon = R.drawable.ic_empty,
        contentDescription = "",
        tint = tintColor
    )
}
