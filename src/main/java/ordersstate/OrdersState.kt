package ordersstate

import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.order.OrdersResponse
import state.ViewState

/** The order history screen: loading, and the user's orders once loaded. */
data class OrdersState(
    val isLoading: Boolean = false,
    val orders: OrdersResponse? = null,
    // A saved change's answer; the screen shows its success once and then clears it.
    var baseResponse: BaseResponse? = null
) : ViewState
