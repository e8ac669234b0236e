package app.payment

/**
 * The payment processor a PaymentData is meant for (PaymentData.paymentType, PaymentTransaction
 * .paymentType; parcelled by name). The processors FimblePaymentMapping maps, and the ones whose
 * payment page PaymentActivity builds (VISA, BTN, ALB, CLOUDPAYMENT, Wallet, HALYK).
 */
enum class PaymentCustomer {
    ASSIST, EUROBANK, EVERYPAY, HALYK, INECO_BANK, JCC, KASPI, MYPOS, PAYLER, SBIS, SQUARE, STRIPE,
    TBC_PAYMENTS, VIVA, VOSTOK, VISA, BTN, ALB, CLOUDPAYMENT, Wallet;

    /**
     * The processor's number as the payment callbacks (MenuScreen, CardsScreen) test it. Only
     * myPOS's is named by its callers (5: the card saved with type/service "mypos"); the tree
     * names no other, so the rest answer 0, which those callers treat as "ask the server to
     * validate the order".
     */
    val code: Int get() = if (this == MYPOS) 5 else 0
}
