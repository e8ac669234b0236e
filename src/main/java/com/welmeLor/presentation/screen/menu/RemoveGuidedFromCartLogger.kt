package com.welmeLor.presentation.screen.menu

import android.content.Context
import app.analytics.AnalyticsHelper
import com.welmeLor.data.model.responses.CalculateItem

/**
 * Command to log remove guided item from cart event.
 */
class RemoveGuidedFromCartLogger(
    private val context: Context,
    private val item: CalculateItem,
    private val viewModel: MenuViewModel
) {
    suspend fun execute() {
        // The event is always logged with quantity 1. apply changes the passed item itself, so the
        // caller's quantity is restored afterwards.
        val originalQuantity = item.quantity
        try {
            AnalyticsHelper(context).logRemoveGuidedFromCart(
                item.apply { quantity = 1 },
                viewModel.menuController,
                viewModel.userController,
                viewModel.isLoggedIn(),
                viewModel.config
            )
        } finally {
            item.quantity = originalQuantity
        }
    }
}
