package com.welmeLor.presentation.screen.profile.address.detail

import T0.I_2
import V.I2_2
import Y.n_2
import Y.r
import android.content.Context
import localization.StringResources
import theme.AppTheme

/**
 * Label for the municipality field, read by the "title_municipality" key and drawn in the theme's
 * label style.
 */
internal class MunicipalityTitle(private val context: Context) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as r
            if (composerImpl.E()) {
                composerImpl.T()
                return
            }
        }
        val textStyle: I_2 = AppTheme.typography(composer).label
        I2_2.b(StringResources.getString(context, "title_municipality"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
    }
}
