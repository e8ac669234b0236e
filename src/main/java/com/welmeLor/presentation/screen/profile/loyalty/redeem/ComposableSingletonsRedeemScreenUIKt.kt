/*
 * Supplies two fixed composable lambdas that render RedeemScreenUI on the app background with no
 * gift and empty callbacks, differing only in the LoyaltyStateHolder passed.
 */
package com.welmeLor.presentation.screen.profile.loyalty.redeem

import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses._base.BaseResponse
import loyaltystate.LoyaltyStateHolder
import ui.AppColors

object `ComposableSingletons$RedeemScreenUIKt` {

    /**
     * Loading case: error is null, so only the loading flag is set.
     */
    internal val lambda_1: @Composable () -> Unit = { RedeemScreenUI(
        viewState = LoyaltyStateHolder(loading = true, error = null),
        appColor = AppColors.background,
        gift = null,
        onCancelRedeemAction = {},
        onRedeemAction = {},
    ) }

    /**
     * Error case: loading is off and a BaseResponse carries the sample message.
     */
    internal val lambda_2: @Composable () -> Unit = { RedeemScreenUI(
        viewState = LoyaltyStateHolder(loading = false, error = BaseResponse("TEST compose", true, "")),
        appColor = AppColors.background,
        gift = null,
        onCancelRedeemAction = {},
        onRedeemAction = {},
    ) }

}
