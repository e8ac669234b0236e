/*
 * Composable content that shows the localized "title_name" string in the theme's title text style,
 * using the given context to look up the string.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import localization.StringResources
import theme.AppTheme

// Label of the address name field.
internal class TitleContent(val context: Context) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skips when nothing changed and the composer allows it, keeping the earlier text.
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        // The style is read through the current composer before the lambda is built, and the
        // lambda captures it.
        val textStyle: TextStyle = AppTheme.typography(`$composer`).titleStyle
        val text: @Composable () -> Unit = {
            Text(StringResources.getString(this.context, "title_name"), style = textStyle)
        }
        @Suppress("UNCHECKED_CAST")
        (text as (Composer, Int) -> Unit)(`$composer`, 0)
    }
}
