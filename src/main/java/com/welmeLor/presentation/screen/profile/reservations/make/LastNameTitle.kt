/*
 * Renders the last-name field label as a composable lambda, looking up the localized text by key
 * and drawing it in the theme's regular text style.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme

internal class LastNameTitle(private val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = StringResources.getString(context, "title_lastname"), style = AppTheme.textStyles.regular)
    }
}
