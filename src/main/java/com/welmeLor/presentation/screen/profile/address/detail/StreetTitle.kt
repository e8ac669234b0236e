/*
 * Composable content that draws the localized street title as a Text in the AppTheme label style,
 * using the given Context to look up the string by key.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import android.content.Context
import localization.StringResources
import theme.AppTheme

internal class StreetTitle(private val context: Context) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no changed inputs (low bits 2) and the composer may skip, the
        // group is skipped and the existing title is kept.
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val textStyle: TextStyle = AppTheme.typography(composer).label
        val text: @Composable () -> Unit = { Text(StringResources.getString(context, "title_street"), style = textStyle) }
        @Suppress("UNCHECKED_CAST")
        (text as (Composer, Int) -> Unit)(composer, 0)
    }
}
