/*
 * Starts a payment. It copies the basket, fires the shipping and then the payment-info callbacks,
 * and sets both loading flags. It then builds a calculate-cart request and collects the payment
 * call's flow through PaymentCollector.
 */
package com.welmeLor.presentation.screen.menu

import android.content.Context
import com.welmeLor.data.model.requests.cart.CalculateCartRequest
import com.welmeLor.data.model.responses.cart.copiedBasket

suspend fun MenuViewModel.proceedToPayment(context: Context, triggerPaymentInfoEvent: () -> Unit, triggerShippingEvent: () -> Unit){
    // The copy is taken before the callbacks run; a null basket passes null into the request.
    val basket = menuController.basket?.copiedBasket()
    triggerShippingEvent()
    triggerPaymentInfoEvent()
    setState { this@proceedToPayment.currentState.copy(isLoading = true, isPaymentLoading = true) }
    val requestModel = CalculateCartRequest(menuController, userController, basket, config, true)
    val flow = helpers.FlowBuilders.flow { app.cart.MakePaymentCall(menuRepository as app.cart.CartRepository, requestModel)() }
    flow.collect(
        PaymentCollector(this, context)
    )
}
