/*
 * Supplies a composable lambda that renders the tracker maps screen from a fixed sample
 * TrackerData and one empty callback, so the screen can be composed on its own.
 */
package com.welmeLor.presentation.screen.other.tracker.status.maps

import theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.R
import com.welmeLor.data.model.objects.tracker.TrackerData
import ui.AppColors

internal object TrackerStatusMapsScreenLambda {
    // Sample content for the tracker maps screen with a no-op callback
    val invokeContent: @Composable () -> Unit = {
        TrackerStatusMapsScreenUi(
            Modifier,
            TrackerData(
                "",
                "",
                "",
                AppColors.warning,
                AppColors.primary(AppTheme.colors),
                0.3f,
                R.drawable.logo_example_1,
                "",
                "",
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
                null,
                null,
                null,
                null,
                "",
                false,
                null,
                null,
                AppColors.newMarker,
                null,
            ),
            {},
        )
    }
}
