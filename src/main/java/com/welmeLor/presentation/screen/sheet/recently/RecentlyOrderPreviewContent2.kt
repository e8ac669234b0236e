/*
 * Renders the recently ordered screen for preview, passing a new default state, no orders and the
 * app background color.
 */
package com.welmeLor.presentation.screen.sheet.recently

import androidx.compose.runtime.Composable
import com.welmeLor.data.model.objects.order.Order
import ui.AppColors
import uistate.RecentlyOrderState as ScreenUiState

object RecentlyOrderPreviewContent2 {

    @Composable
    fun Content() {
        RecentlyOrderScreenUI(
            appColor = AppColors.background,
            viewState = ScreenUiState(),
            orders = emptyList(),
            onFavoriteAction = ::ignoreFavoriteOrder,
            onAddToBasketAction = ::ignoreBasketOrder,
        )
    }

    /**
     * These no-op handlers satisfy the two callbacks; any tapped order is dropped.
     */
    private fun ignoreFavoriteOrder(order: Order)  = Unit
    private fun ignoreBasketOrder(order: Order)  = Unit
}
