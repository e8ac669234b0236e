/*
 * Renders the postal code label from the "title_po_code" StringResources key, resolved with the
 * passed context and drawn in the theme's textStyle.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme
import theme.typography

@Composable
private fun PoCodeLabel(context: Context) {
    Text(
        text = StringResources.getString(context, "title_po_code"),
        style = AppTheme.typography().textStyle
    )
}
