package callbacks

import app.payment.PaymentTransaction

/** What a payment page reports back to the screen that opened it (cards, menu/checkout). */
interface PaymentCallback {
    fun onSuccess(transaction: PaymentTransaction)
    fun onCancel(transaction: PaymentTransaction)
    fun onFailure(transaction: PaymentTransaction)
    fun onSaveCard(transaction: PaymentTransaction)
}
