package com.welmeLor.presentation.screen.menu

suspend fun MenuViewModel.getOrders(){
    setState { this@getOrders.currentState.copy(isLoading = false) }
    val flow = app.cart.GetOrdersCall()
    // Suspends until the flow completes, passing each emission to GetOrdersCollector.
    flow.collect(
        GetOrdersCollector(this)
    )
}
