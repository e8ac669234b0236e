/*
 * Composable lambda object that draws the delivery-instructions heading as a single Text in the
 * theme's title style. It looks up the label text through StringResources using the given context.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import localization.StringResources
import theme.AppTheme
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.Composable

internal class CommentsTitleContent(private val context: Context) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = StringResources.getString(context, "title_delivery_instructions"), style = AppTheme.typography.title
        )
    }
}
