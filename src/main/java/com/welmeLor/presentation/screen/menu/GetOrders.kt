/*
 * Clears the loading flag, runs the orders call as a flow and feeds each emitted resource to
 * GetOrdersCollector.
 */
package com.welmeLor.presentation.screen.menu

suspend fun MenuViewModel.getOrders(){
    setState { this@getOrders.currentState.copy(isLoading = false) }
    val flow = helpers.FlowBuilders.flow { app.cart.GetOrdersCall(menuRepository as app.cart.CartRepository)() }
    flow.collect(
        GetOrdersCollector(this)
    )
}
