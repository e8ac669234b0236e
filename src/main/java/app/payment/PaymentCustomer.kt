package app.payment

/**
 * The payment processor a PaymentData is meant for (PaymentData.paymentType, PaymentTransaction
 * .paymentType; parcelled by name). The processors FimblePaymentMapping maps, and the ones whose
 * payment page PaymentActivity builds (VISA, BTN, ALB, CLOUDPAYMENT, Wallet, HALYK).
 */
enum class PaymentCustomer {
    ASSIST, EUROBANK, EVERYPAY, HALYK, INECO_BANK, JCC, KASPI, MYPOS, PAYLER, SBIS, SQUARE, STRIPE,
    TBC_PAYMENTS, VIVA, VOSTOK, VISA, BTN, ALB, CLOUDPAYMENT, Wallet
}
