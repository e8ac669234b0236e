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
 * Number clear icon, tinted AppColors.error while numberError is true, otherwise the theme's icon
 * color.
 */
internal class NumberClearIcon(private val modifier: q_2, private val numberError: e0_2) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as r
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        // Drawable resource id
        val icon: Int = 2131231031
        val composerImpl = composer as r
        composerImpl.Z(775905774)
        ComposeComponents.IconResource(modifier, icon, "clear", IconTint.tint(composerImpl, false, if (getNumberError(numberError)) AppColors.error else AppColors.iconColor(AppTheme.colors(composerImpl))), composerImpl, 432, 0)
    }
}
