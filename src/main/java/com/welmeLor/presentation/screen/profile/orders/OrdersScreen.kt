/*
 * Shows the profile order history and drives reordering and favourites through the view model's
 * state and one-off events. Tapping add on an order without a loaded menu stores that order and
 * expands the start-order sheet. Continuing from the sheet collapses it and requests the menu, and
 * the resulting IsMenuFetched event runs checkOrderToAdd on the stored order. A MissingProducts
 * event shows a dialog whose closing adds the order to the cart, after which IsAddedToCart clears
 * the selection and navigates to the menu.
 */
package com.welmeLor.presentation.screen.profile.orders

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.order.Order
import com.welmeLor.data.model.requests.order.AddOrderFavoriteRequest
import com.welmeLor.presentation.screen.menu.MenuViewModel
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreen
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import state.rememberSheetState as rememberCollapsibleState
import localization.StringResources.getString
import ui.AppColors
import ui.sheet.SheetState

// =================================================================================================
// SECTION: MAIN COMPOSABLE
// =================================================================================================

/**
 * invokes the Orders Screen
 */
@Composable
fun OrdersScreen(
    viewModel: OrdersViewModel = hiltViewModel(),
    onNavigationTrackerAction: () -> Unit,
    onNavigationBackAction: () -> Unit,
    onMenuNavigation: () -> Unit
) {
    val context = LocalContext.current

    val state = viewModel.uiState.collectAsState()

    val startOrderState = rememberCollapsibleState()
    val coroutineScope = rememberCoroutineScope()

    // An empty string means no dialog is shown; errors and favourite confirmations both reuse this
    // one message slot.
    val hasError = remember { mutableStateOf<String>("") }
    val selectedOrder = remember { mutableStateOf<Order?>(null) }
    // A null message hides the missing-products dialog, while the order waits here until the user
    // closes that dialog.
    val hasMissingProducts = remember { mutableStateOf(MenuViewModel.MenuViewEvent.MissingProducts(message = null, order = null)) }

    // A successful baseResponse shows a confirmation dialog, and the field is then set to null on
    // the shared view state in the same pass.
    state.value.baseResponse?.let {
        if (it.success) {
            confirmDialog(message = getString(context, "message_data_changed"), okTitle = getString(context, "title_ok"), color = viewModel.appColor, ok = { }, dismiss = {

            })

            state.value.baseResponse = null
        }
    }

    // Keyed on the uiEvent object, so collection restarts only if a different event stream is
    // supplied.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is OrdersViewModel.OrdersViewEvent.Error -> hasError.value = event.message ?: ""

                    is OrdersViewModel.OrdersViewEvent.IsAddedToCart -> {
                        selectedOrder.value = null
                        onMenuNavigation()
                    }
                    is OrdersViewModel.OrdersViewEvent.IsMenuFetched -> {
                        // Acts only when onAddCardAction stored an order earlier, so a menu fetch
                        // with nothing selected is ignored here.
                        selectedOrder.value?.let {
                            viewModel.checkOrderToAdd(order = it, missingProds = getString(context, "missing_products"), context = context)
                        }
                    }
                    is OrdersViewModel.OrdersViewEvent.MissingProducts -> hasMissingProducts.value = MenuViewModel.MenuViewEvent.MissingProducts(message = event.message ?: "", order = event.order)

                    is OrdersViewModel.OrdersViewEvent.IsOrderAddedToFavorites -> hasError.value = getString(context, "message_order_added_to_favourites")
                    is OrdersViewModel.OrdersViewEvent.IsOrderRemovedToFavorites -> hasError.value = getString(context, "message_order_removed_from_favourites")
                }
            }
        }
    }

    // Only the ok button clears the message; dismissing leaves the text set, so the dialog remains
    // part of the composition.
    if (hasError.value != "") confirmDialog(message = hasError.value, okTitle = getString(context, "title_ok"), color = viewModel.appColor, ok = { hasError.value = "" }, dismiss = { })

    // Adds the pending order (if any) to the cart and clears the missing-products state
    fun continueFlow() {
        hasMissingProducts.value.order?.let { viewModel.addOrderToCart(it, context) }
        hasMissingProducts.value = MenuViewModel.MenuViewEvent.MissingProducts(message = null, order = null)
    }

    // Both ok and dismiss call continueFlow, so the order still goes to the cart when the user
    // dismisses the warning about missing products.
    if(!hasMissingProducts.value.message.isNullOrEmpty()) confirmDialog(
        message = hasMissingProducts.value.message ?: "",
        okTitle = getString(context, "title_ok"),
        ok = { continueFlow() },
        dismiss = { continueFlow() },
        color = viewModel.config.styles?.color?.let { ComposeColor(Color.parseColor(it)) } ?: ComposeColor.Black
    )

    // Menu navigation from the sheet collapses it and then calls getMenu, which leads to the
    // IsMenuFetched handling above.
    StartOrderSheet(
        state = startOrderState,
        onMenuNavigation = {
            coroutineScope.launch { startOrderState.collapse() }
            viewModel.getMenu()
        },
        onNavigationBackAction = { coroutineScope.launch { startOrderState.collapse() } }
    )

    OrdersScreenUI(
        modifier = Modifier,
        appColor = viewModel.appColor,
        viewState = state.value,
        configResponse = viewModel.config,
        onAddCardAction = { id ->
            // Without a loaded menu the start-order sheet is shown first; the order is checked once the menu is fetched
            if (viewModel.menuController.menu == null) {
                // The order is looked up by id in the cached user orders. An unknown id leaves
                // selectedOrder as it was, but the sheet still expands.
                viewModel.userController.orders.value?.orders?.find { it.id == id }?.let {
                    selectedOrder.value = it
                }
                coroutineScope.launch { startOrderState.expand() }
            } else {
                // With the menu already loaded, the sheet is skipped and the order is checked at
                // once; an unknown id does nothing.
                viewModel.userController.orders.value?.orders?.find { it.id == id }?.let {
                    viewModel.checkOrderToAdd(order = it, missingProds = getString(context, "missing_products"), context = context)
                }
            }
        },
        onNavigationBackAction = onNavigationBackAction,
        onTrackerAction = { value ->
            viewModel.userController.lastOrderId = value
            onNavigationTrackerAction()
        },
        onAddFavoriteAction = { order: Order? ->
            if (order != null) {
                // Orders with a null id are ignored, as is a null order.
                val id = order.id
                if (id != null) {
                    val favoriteId = order.favoriteId
                    // A non-null favoriteId means the order is already a favourite, so the tap
                    // removes it. Otherwise a request with type "orders" and the order id adds it.
                    if (favoriteId != null) {
                        viewModel.removeFavorite(favoriteId)
                    } else {
                        viewModel.addFavorite(AddOrderFavoriteRequest("orders", id))
                    }
                }
            }
        }
    )
}

/**
 * Wraps StartOrderSheetScreen in BaseBottomSheet and gives both the same SheetState, so the caller
 * and the inner screen expand and collapse one sheet.
 */
@Composable
fun StartOrderSheet(
    state: SheetState,
    onMenuNavigation: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    BaseBottomSheet(
            state,
            Modifier,
            true,
            content = {
                StartOrderSheetScreen(
                    state = state,
                    onMenuNavigation = onMenuNavigation,
                    onNavigationBackAction = onNavigationBackAction,
                )
            },
            backgroundColor = AppColors.background
        )
}
