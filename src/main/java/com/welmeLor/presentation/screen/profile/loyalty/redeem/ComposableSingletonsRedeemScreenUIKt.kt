package com.welmeLor.presentation.screen.profile.loyalty.redeem

import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses._base.BaseResponse
import state.LoyaltyStateHolder
import ui.AppColors

object `ComposableSingletons$RedeemScreenUIKt` {

    /**
     * Loading state, no error; a null navController and no-op callbacks let the screen render
     * without navigation.
     */
    internal val lambda_1: @Composable () -> Unit = { RedeemScreenUI(
        state = LoyaltyStateHolder(loading = true, error = null),
        backgroundColor = AppColors.background,
        navController = null,
        retryPurchase = {},
        setValue = {},
    ) }

    /**
     * Same screen with loading off and an error response set.
     */
    internal val lambda_2: @Composable () -> Unit = { RedeemScreenUI(
        state = LoyaltyStateHolder(loading = false, error = BaseResponse("TEST compose", true, "")),
        backgroundColor = AppColors.background,
        navController = null,
        retryPurchase = {},
        setValue = {},
    ) }

}
