/*
 * Writes the chosen payment method into CartState: its id goes to quantity and its isOnline flag
 * goes to isDelivery.
 */
package com.welmeLor.presentation.screen.checkout

import app.menu.state.CartState
import com.welmeLor.data.model.objects.paymentMethods.PaymentMethod

class PaymentMethodSelected(private val menuController: CartState): (PaymentMethod) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod) {
        menuController.quantity = paymentMethod.id
        menuController.isDelivery = paymentMethod.isOnline
    }
}
