/*
 * Turns each home view event into a change of the screen's Compose state or a callback. Error text
 * and favourite confirmations share hasError, banner and missing-product events set their own
 * holders, and order events replace the recent-orders list. Adding a selected order to the cart
 * spans two events: IsMenuFetched checks the selected order through the view model, and
 * IsAddedToCart then clears it and navigates to the menu.
 */
package com.welmeLor.presentation.screen.home

import androidx.compose.runtime.MutableState
import android.content.Context
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.presentation.screen.menu.MenuViewModel
import kotlinx.coroutines.flow.FlowCollector
import localization.getTranslation as localizedString
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class HomeViewEventCollector(
    private val hasError: MutableState<String>,
    private val hasBanners: MutableState<Boolean>,
    private val selectedOrder: MutableState<Order?>,
    private val onMenuNavigation: () -> Unit,
    private val hasMissingProducts: MutableState<MenuViewModel.MenuViewEvent.MissingProducts>,
    private val recentlyOrders: SnapshotStateList<Order>,
    private val context: Context,
    private val viewModel: HomeViewModel
) : FlowCollector<HomeViewModel.HomeViewEvent> {

    override suspend fun emit(value: HomeViewModel.HomeViewEvent) {
        when (value) {
            is HomeViewModel.HomeViewEvent.Error -> {
                // A null message becomes an empty string.
                hasError.value = (value.message ?: "")
            }

            is HomeViewModel.HomeViewEvent.Banners -> {
                // A null isEmpty counts as false, so hasBanners is true only when the event
                // explicitly reports empty banners.
                hasBanners.value = value.isEmpty == true
            }

            is HomeViewModel.HomeViewEvent.Orders -> {
                // Clearing first makes each event replace the list rather than append to it; null
                // orders leave it empty.
                recentlyOrders.clear()
                value.orders?.forEach {
                    recentlyOrders.add(it)
                }
            }

            is HomeViewModel.HomeViewEvent.MissingProducts -> hasMissingProducts.value =
                MenuViewModel.MenuViewEvent.MissingProducts(value.message ?: "", value.order)

            is HomeViewModel.HomeViewEvent.IsAddedToCart -> {
                selectedOrder.value = null
                onMenuNavigation.invoke()
            }

            is HomeViewModel.HomeViewEvent.IsMenuFetched -> {
                // Does nothing when no order is selected; otherwise the view model gets the
                // localized missing-products text to use.
                selectedOrder.value?.let {
                    viewModel.checkOrderToAdd(
                        order = it,
                        missingProds = context.localizedString("missing_products"),
                        context
                    )
                }
            }

            is HomeViewModel.HomeViewEvent.OrderAddedToFavorites -> {
                hasError.value = context.localizedString("message_order_added_to_favourites")
            }

            is HomeViewModel.HomeViewEvent.OrderRemovedToFavorites -> hasError.value =
                context.localizedString("message_order_removed_from_favourites")

        }
    }
}
