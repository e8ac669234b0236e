/*
 * Logs the removal of a guided item from the cart through the analytics helper, passing the view
 * model's controllers, login state and config.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import com.welmeLor.data.model.responses.CalculateItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logRemoveGuidedFromCartAction(
    context: Context,
    item: CalculateItem,
    menuViewModel: MenuViewModel
) {
    val analyticsHelper = AnalyticsHelper(context)
    // Sets the quantity to 1 on the caller's own item object before it is logged.
    item.quantity = 1
    analyticsHelper.logRemoveGuidedFromCart(
        item,
        menuViewModel.menuController,
        menuViewModel.userController,
        menuViewModel.isLoggedIn(),
        menuViewModel.config
    )
}
