/*
 * Draws a circle in one of two AppColors backgrounds, chosen by whether colors uses the alternate
 * background.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColorScheme
import ui.AppColors

internal class DrawBackgroundBehind(private val colors: AppColorScheme) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Mask 124: every parameter after the second keeps its default
        drawScope.drawCircle(
            if (!AppColors.usesAlternateBackground(colors)) AppColors.mainBackground else AppColors.alternateBackground,
            drawScope.size.maxDimension,
        )
    }
}
