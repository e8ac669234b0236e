package constants

import callbacks.PaymentCallback

/** App-wide hand-offs between screens and activities. */
object AppConstants {
    /** Set by the screen that starts a payment; the payment page reports its result here. */
    @JvmStatic
    var paymentCallback: PaymentCallback? = null
}
