/*
 * Holds two composable lambdas that each render SuccessReservationScreenUI on the background color
 * with an empty success callback, so triggering the success action does nothing.
 */
package com.welmeLor.presentation.screen.profile.reservations

import androidx.compose.runtime.Composable
import ui.AppColors

object SuccessReservationComposableSingletons {
    val lambda1: @Composable (() -> Unit) = {
        SuccessReservationScreenUI(
            color = AppColors.background,
            onSuccessAction = {}
        )
    }
    val lambda2: @Composable (() -> Unit) = {
        SuccessReservationScreenUI(
            color = AppColors.background,
            onSuccessAction = {}
        )
    }
}
