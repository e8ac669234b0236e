/*
 * Immutable screen state: a loading flag and the optional orders response.
 */
package app.main.state

import com.welmeLor.data.model.responses.order.OrdersResponse
import state.ViewState

data class MainViewState(
    val isLoading: Boolean,
    val orders: OrdersResponse?
) : ViewState
