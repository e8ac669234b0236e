/*
 * Links the recently ordered sheet to its Hilt-provided view model. It reads UI state and a style
 * color from the view model, keeps the event stream collected, and passes these to
 * RecentlyOrderScreenUI. The caller supplies the orders, sheet state and callbacks.
 */
package com.welmeLor.presentation.screen.sheet.recently

import ui.sheet.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.order.Order
import kotlinx.coroutines.launch
import uistate.RecentlyOrderState as ScreenUiState

@Composable
fun RecentlyOrderScreen(
    modifier: Modifier = Modifier,
    viewModel: RecentlyOrderViewModel = hiltViewModel(),
    state: SheetState,
    orders: List<Order>,
    onFavoriteAction: (Order) -> Unit,
    onAddToBasketAction: (Order) -> Unit,
) {

    // Each new uiState emission triggers recomposition with the latest value.
    val viewState: ScreenUiState by viewModel.uiState.collectAsState()

    // Uses the configured style color if present, otherwise the default color.
    val backgroundColor: Color =
        viewModel.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black

    // Keyed on uiEvent, so it restarts if that flow instance changes and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            // Each event is received and ignored.
            viewModel.uiEvent.collect { }
        }
    }

    RecentlyOrderScreenUI(
        modifier = modifier,
        viewState = viewState,
        state = state,
        orders = orders,
        appColor = backgroundColor,
        onFavoriteAction = onFavoriteAction,
        onAddToBasketAction = onAddToBasketAction,
    )
}
