package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.text.TextStyle as I_2
import android.content.Context
import localization.StringResources
import theme.AppTheme

/**
 * Label for the number field, read by the "title_number" key and drawn in the theme's label style.
 */
internal class NumberTitle(private val context: Context) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val textStyle: I_2 = AppTheme.typography(composer).label
        val text: @Composable () -> Unit = { Text(StringResources.getString(context, "title_number"), style = textStyle) }
        @Suppress("UNCHECKED_CAST")
        (text as (n_2, Int) -> Unit)(composer, 0)
    }
}
