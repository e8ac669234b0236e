package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState as e0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as n_2
import app.ui.compose.ComposeComponents
import androidx.compose.ui.Modifier as q_2
import theme.AppTheme
import ui.AppColors

/**
 * Street clear icon, tinted AppColors.error while streetError is true, otherwise the theme's icon
 * color.
 */
internal class StreetClearIcon(private val modifier: q_2, private val addAddressManual: Boolean, private val streetError: e0_2<Boolean>) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Drawable resource ids
        val icon: Int = if (addAddressManual) 2131231031 else 2131231053
        val composerImpl = composer
        val iconContent: @Composable () -> Unit = { ComposeComponents.IconResource(modifier, icon, "clear", if (streetError.value) AppColors.error else AppColors.iconColor(AppTheme.colors())) }
        @Suppress("UNCHECKED_CAST")
        (iconContent as (n_2, Int) -> Unit)(composerImpl, 0)
    }
}
