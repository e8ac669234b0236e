/*
 * Composable content that renders the coupons UI with a default-constructed view state, the
 * primary app color and a no-op back action.
 */
package com.welmeLor.presentation.screen.profile.coupons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coupons.CouponsViewState as CouponsResponse
import ui.AppColors

val CouponsScreenLambda1: @Composable () -> Unit = {
    CouponsScreenUI(
        modifier = Modifier,
        appColor = AppColors.primary,
        viewState = CouponsResponse(),
        onNavigationBackAction = {}
    )
}
