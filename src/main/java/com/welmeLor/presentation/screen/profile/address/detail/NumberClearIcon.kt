/*
 * Composable icon content for the number clear button that always shows the clear drawable
 * labelled "clear". It is tinted with the error color while numberError is true and with the
 * theme's icon color otherwise.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import com.welmeLor.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.ComposeComponents
import androidx.compose.ui.Modifier
import theme.AppTheme
import ui.AppColors

internal class NumberClearIcon(private val modifier: Modifier, private val numberError: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Drawable resource id
        val icon: Int = R.drawable.ic_clear
        val composerImpl = composer
        // numberError.value is read inside the content, so a change in error state switches the
        // tint: true after blank input from NumberValueChangeHandler gives the error color, false
        // after NumberClearAction gives the icon color.
        val iconContent: @Composable () -> Unit = { ComposeComponents.IconResource(modifier, icon, "clear", if (numberError.value) AppColors.error else AppColors.iconColor(AppTheme.colors())) }
        @Suppress("UNCHECKED_CAST")
        (iconContent as (Composer, Int) -> Unit)(composerImpl, 0)
    }
}
