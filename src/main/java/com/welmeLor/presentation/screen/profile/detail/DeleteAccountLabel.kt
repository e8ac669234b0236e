/*
 * Returns the row content for the delete account button instead of drawing it. The content is
 * centred, localized text in the theme's destructive colour with the button typography.
 */
package com.welmeLor.presentation.screen.profile.detail

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import localization.StringResources
import theme.AppTheme
import theme.typography
import ui.AppColors

@Composable
fun DeleteAccountLabel(context: Context): @Composable RowScope.() -> Unit {
    // Nothing is drawn here. The Text runs only when the caller invokes the returned lambda inside
    // a RowScope.
    return (@Composable {
        Text(
            StringResources.getString(context, "delete_account_profile_button"),
            color = AppColors.destructive(AppTheme.colors()),
            textAlign = TextAlign.Center,
            style = AppTheme.typography().button
        )
    })
}
