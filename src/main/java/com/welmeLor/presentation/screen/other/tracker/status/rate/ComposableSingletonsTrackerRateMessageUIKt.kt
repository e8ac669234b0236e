/*
 * Two composable lambdas that each render TrackerRateMessageUI with fixed arguments: a sheet state
 * from rememberSheetState, the default app color and a no-op home callback.
 */
package com.welmeLor.presentation.screen.other.tracker.status.rate

import androidx.compose.runtime.Composable
import state.rememberSheetState
import ui.AppColors

/**
 * Navigation does nothing here, because navigatToHome receives an empty lambda.
 */
internal val lambda1: @Composable () -> Unit =
    {
        TrackerRateMessageUI(
            state = rememberSheetState(),
            appColor = AppColors.defaultColor,
            message = "",
            navigatToHome = {},
        )
    }

/**
 * Passes the same arguments as lambda1, so both render the same UI.
 */
internal val lambda2: @Composable () -> Unit =
    {
        TrackerRateMessageUI(
            state = rememberSheetState(),
            appColor = AppColors.defaultColor,
            message = "",
            navigatToHome = {},
        )
    }
