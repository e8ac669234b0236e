package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState as e0_2
import Y.n_2
import Y.r
import app.ui.compose.ComposeComponents
import graphics.IconTint
import androidx.compose.ui.Modifier as q_2
import theme.AppTheme
import ui.AppColors

/**
 * Street clear icon, tinted AppColors.error while streetError is true, otherwise the theme's icon
 * color.
 */
internal class StreetClearIcon(private val modifier: q_2, private val addAddressManual: Boolean, private val streetError: e0_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as r
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        // Drawable resource ids
        val icon: Int = if (addAddressManual) 2131231031 else 2131231053
        val composerImpl = composer as r
        composerImpl.Z(567716111)
        ComposeComponents.IconResource(modifier, icon, "clear", IconTint.tint(composerImpl, false, if (getStreetError(streetError)) AppColors.error else AppColors.iconColor(AppTheme.colors(composerImpl))), composerImpl, 384, 0)
    }
}
