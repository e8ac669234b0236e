package com.welmeLor.presentation.screen.other.tracker.status.rate

import androidx.compose.runtime.Composable
import ui.color

/**
 * Uses an empty type and ignores clicks, so taps do nothing.
 */
internal val lambda1: @Composable () -> Unit =
    {
        TrackerRateMessageUI(
            color = color,
            type = "",
            onClick = {},
        )
    }

/**
 * Renders the same content as lambda1.
 */
internal val lambda2: @Composable () -> Unit =
    {
        TrackerRateMessageUI(
            color = color,
            type = "",
            onClick = {},
        )
    }
