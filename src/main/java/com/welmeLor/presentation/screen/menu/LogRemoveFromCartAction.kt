/*
 * Forwards a removed cart item to the analytics helper, together with the view model's menu
 * controller, user controller, login state and config. A new helper is created on each call.
 */
package com.welmeLor.presentation.screen.menu

import app.analytics.AnalyticsHelper
import android.content.Context
import com.welmeLor.data.model.responses.CalculateItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logRemoveFromCartAction(
    context: Context,
    item: CalculateItem,
    menuViewModel: MenuViewModel
) {
    val analyticsHelper = AnalyticsHelper(context)
    analyticsHelper.logRemoveFromCart(
        item,
        menuViewModel.menuController,
        menuViewModel.userController,
        menuViewModel.isLoggedIn(),
        menuViewModel.config
    )
}
