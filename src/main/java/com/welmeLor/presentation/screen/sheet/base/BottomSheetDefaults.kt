/*
 * Supplies the default dialog behaviours, background colour and shape for the sheets in this
 * package. Each public member is composable because it reads MaterialTheme, window insets or
 * density during composition, so its value follows theme and inset changes on recomposition.
 */
package com.welmeLor.presentation.screen.sheet.base

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import ui.sheet.DialogSheetBehaviors
import sheetui.isDarkMode

object BottomSheetDefaults {
    // True when the navigation bar takes space at the bottom and isDarkMode() is false.
    @Composable
    private fun lightNavigationBar(): Boolean {
        // Density is needed so that getBottom can return the navigation bar inset in pixels.
        val density = LocalDensity.current
        return WindowInsets.navigationBars.getBottom(density) != 0 && !isDarkMode()
    }

    /**
     * Wraps the arguments into DialogSheetBehaviors, fixing isStatusBarEnabled to false and
     * softInputMode to 48, which callers cannot override here. Kotlin evaluates defaults left to
     * right, so shadowColor sees whichever lightNavigationBar value was actually passed.
     */
    @Composable
    fun dialogSheetBehaviors(
        showDragHandle: Boolean = true,
        showHeader: Boolean = true,
        isExpandable: Boolean = false,
        isShadowless: Boolean = false,
        secureFlagPolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        expandableHeight: Int = 0,
        shouldDismissOnBackPress: Boolean = false,
        lightNavigationBar: Boolean = BottomSheetDefaults.lightNavigationBar(),
        transparentColor: Color = Color.Transparent,
        shadowColor: Color = run {
            val lightNavigationBar2: Boolean =
                lightNavigationBar
            // For example, passing lightNavigationBar = true gives a transparent shadow, while the
            // default in dark mode gives a black one.
            if (lightNavigationBar2) Color.Transparent else Color.Black
        },
    ): DialogSheetBehaviors = DialogSheetBehaviors(
        showDragHandle = showDragHandle,
        showHeader = showHeader,
        isExpandable = isExpandable,
        isShadowless = isShadowless,
        isStatusBarEnabled = false,
        shouldDismissOnBackPress = shouldDismissOnBackPress,
        secureFlagPolicy = secureFlagPolicy,
        expandableHeight = expandableHeight,
        lightNavigationBar = lightNavigationBar,
        transparentColor = transparentColor,
        shadowColor = shadowColor,
        softInputMode = 48
    )

    val backgroundColor: Color
        @Composable @JvmName("getBackgroundColor") get() = MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp)

    /**
     * Copies the theme's extraLarge shape with both bottom corners set to 0.dp, so only the top
     * corners stay rounded.
     */
    val shape: Shape
        @Composable @JvmName("getShape") get() = MaterialTheme.shapes.extraLarge.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        )
}
