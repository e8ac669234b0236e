/*
 * Renders the area label text, fetched by the "title_area" key through StringResources and styled
 * with the current theme's textStyle.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme
import theme.typography

@Composable
private fun AreaLabel(context: Context) {

    Text(
        text = StringResources.getString(context, "title_area"),
        style = AppTheme.typography().textStyle
    )

}
