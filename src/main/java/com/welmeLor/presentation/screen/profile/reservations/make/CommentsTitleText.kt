/*
 * Composable slot showing the comments title, looked up by the "title_comments" key through
 * StringResources with the caller's Context, in bodyMedium style.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import android.content.Context
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme
import androidx.compose.material3.Text

@JvmInline
internal value class CommentsTitleText(val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(StringResources.getString(context, "title_comments"), style = AppTheme.textStyles.bodyMedium)
    }
}
