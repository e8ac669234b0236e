package constants

/** Fixed settings of the payment processors the app hands payments to. */
object PaymentConstants {
    /**
     * The myPOS key of each store that takes myPOS payments (store id -> key), passed to the
     * payment page as MPData.ks. No store is set up for myPOS in this build, so it is empty.
     */
    @JvmField
    val MY_POS_STORES: HashMap<String, String> = HashMap()
}
