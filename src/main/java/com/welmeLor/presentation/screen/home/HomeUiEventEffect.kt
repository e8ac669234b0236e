/*
 * Collects the home view model's UI events and routes each one into Compose state holders and
 * callbacks owned by the screen. Each call builds a fresh HomeViewEventCollector, but it writes
 * into the same state objects passed to this class. Anything reading those states therefore sees
 * every update the collector makes.
 */
package com.welmeLor.presentation.screen.home

import androidx.compose.runtime.MutableState
import android.content.Context
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class HomeUiEventEffect(
    private val viewModel: HomeViewModel,
    private val hasError: MutableState<String>,
    private val hasBanners: MutableState<Boolean>,
    private val selectedOrder: MutableState<Order?>,
    private val onMenuNavigation: () -> Unit,
    private val hasMissingProducts: MutableState<MenuViewModel.MenuViewEvent.MissingProducts>,
    private val recentlyOrders: SnapshotStateList<Order>,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The call suspends while collection runs, so the caller's coroutine is tied up for as
        // long as events keep arriving.
        viewModel.uiEvent.collect(
            HomeViewEventCollector(
                hasError = hasError,
                hasBanners = hasBanners,
                selectedOrder = selectedOrder,
                onMenuNavigation = onMenuNavigation,
                hasMissingProducts = hasMissingProducts,
                recentlyOrders = recentlyOrders,
                context = context,
                viewModel = viewModel
            )
        )
    }
}
