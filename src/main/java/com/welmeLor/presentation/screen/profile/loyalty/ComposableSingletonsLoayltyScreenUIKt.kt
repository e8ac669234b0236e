/*
 * Holds two composable lambdas that each render LoyaltyScreenUI with default background, a fresh
 * LoyaltyStateHolder, no config or user, and no-op callbacks.
 */
package com.welmeLor.presentation.screen.profile.loyalty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import loyaltystate.LoyaltyStateHolder
import ui.AppColors

object ComposableSingletonsLoayltyScreenUIKt {

    /**
     * Declared as var, so other code in the module can reassign it. The LoyaltyStateHolder is not
     * wrapped in remember, so every recomposition passes a new instance.
     */
    internal var lambda_1: @Composable (() -> Unit) =
        @Composable {
            LoyaltyScreenUI(
                modifier = Modifier,
                backgroundColor = AppColors.background,
                viewState = LoyaltyStateHolder(),
                configResponse = null,
                user = null,
                onRedeemAction = remember { { _: Int -> } },
                orderNowAction = remember { { _: Boolean -> } },
                onNavigationBackAction = remember { {} },
            )
        }

    /**
     * Builds the same content as lambda_1. The two are separate values, so editing one does not
     * change the other.
     */
    internal var lambda_2: @Composable (() -> Unit) =
        @Composable {
            LoyaltyScreenUI(
                modifier = Modifier,
                backgroundColor = AppColors.background,
                viewState = LoyaltyStateHolder(),
                configResponse = null,
                user = null,
                onRedeemAction = remember { { _: Int -> } },
                orderNowAction = remember { { _: Boolean -> } },
                onNavigationBackAction = remember { {} },
            )
        }
}
