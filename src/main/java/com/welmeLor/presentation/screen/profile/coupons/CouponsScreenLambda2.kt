/*
 * Passes the same default view state, primary color and no-op back action as CouponsScreenLambda1,
 * so both render the same content.
 */
package com.welmeLor.presentation.screen.profile.coupons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coupons.CouponsViewState as CouponsResponse
import ui.AppColors

val CouponsScreenLambda2: @Composable () -> Unit = {
    CouponsScreenUI(
        modifier = Modifier,
        appColor = AppColors.primary,
        viewState = CouponsResponse(),
        onNavigationBackAction = {}
    )
}
