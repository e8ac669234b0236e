/*
 * Supplies two composable lambdas that render RedeemSuccessScreenUI with one sample message and
 * no-op accept and cancel callbacks.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import androidx.compose.runtime.Composable
import ui.AppColors

object `ComposableSingletons$RedeemSuccessScreenUIKt` {

    internal val lambda_1: @Composable () -> Unit = { RedeemSuccessScreenUI(
        appColor = AppColors.background,
        message = "TEST compose",
        onAcceptAction = {},
        onCancelAction = {}
    ) }

    /**
     * Passes exactly the same arguments as lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = { RedeemSuccessScreenUI(
        appColor = AppColors.background,
        message = "TEST compose",
        onAcceptAction = {},
        onCancelAction = {}
    ) }

}
