/*
 * Logs a remove-from-cart analytics event for one item, passing the view model's menu and user
 * controllers, login status and config.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import app.analytics.AnalyticsHelper
import com.welmeLor.data.model.responses.CalculateItem

/**
 * Command to log remove from cart analytics event.
 */
class RemoveFromCartLogger(
    private val context: Context,
    private val item: CalculateItem,
    private val viewModel: MenuViewModel
) {
    suspend fun execute() {
        // A new AnalyticsHelper is built on each call from the held context.
        AnalyticsHelper(context).logRemoveFromCart(
            item,
            viewModel.menuController,
            viewModel.userController,
            viewModel.isLoggedIn(),
            viewModel.config
        )
    }
}
