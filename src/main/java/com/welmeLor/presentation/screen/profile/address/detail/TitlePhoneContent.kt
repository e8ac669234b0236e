/*
 * Composable lambda object that draws the phone section heading in the theme's title style, using
 * text resolved through StringResources with the given context.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import localization.StringResources
import theme.AppTheme
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.Composable

internal class TitlePhoneContent(private val context: Context) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = StringResources.getString(context, "title_phone"),
            style = AppTheme.typography.title
        )
    }
}
