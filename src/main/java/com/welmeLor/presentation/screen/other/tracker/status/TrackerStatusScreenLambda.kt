/*
 * Provides a ready-made composable lambda that renders the tracker status screen from a fixed
 * sample TrackerData, a primary color and six empty callbacks. This lets the screen be shown
 * without live data or wired actions.
 */
package com.welmeLor.presentation.screen.other.tracker.status

import theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import ui.AppColors

/**
 * The TrackerData arguments are positional, so their order and count must follow the TrackerData
 * constructor. Adding, removing or reordering its parameters means updating this list and the one
 * in the maps sample.
 */
internal object TrackerStatusScreenLambda {
    // Sample content for the tracker status screen with no-op callbacks
    val invokeContent: @Composable () -> Unit = {
        TrackerStatusScreenUi(
            Modifier,
            TrackerData(
                "",
                "",
                "",
                AppColors.warning,
                AppColors.primary(AppTheme.colors),
                0.3f,
                R.drawable.logo_example_1,
                "TEST compose",
                "TEST compose",
                null,
                null,
                null,
                null,
                true,
                true,
                "",
                null,
                "",
                null,
                null,
                "",
                "",
                "0",
                null,
                "",
                true,
                null,
                null,
                AppColors.newMarker,
                null,
            ),
            AppColors.primary(AppTheme.colors),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
