package com.welmeLor.presentation.screen.menu

import V.L_2
import r0.e_2
import u0.DrawScope
import ui.AppColors

/**
 * The colour is chosen on each draw, so a change in colors shows on the next draw pass.
 */
internal class DrawBackgroundBehind(private val colors: L_2) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Mask 124: every parameter after the second keeps its default
        DrawScope.L(
            drawScope,
            if (!AppColors.usesAlternateBackground(colors)) AppColors.mainBackground else AppColors.alternateBackground,
            e_2.c(drawScope.d()),
            0L,
            0f,
            124,
        )
    }
}
