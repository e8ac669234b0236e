/*
 * Each test builds PaymentData with data() and starts an activity through launch(), which keeps
 * its controller so the @After can destroy it. The test then inspects the intent the activity
 * opened or what it reported. listen() must run before the activity handles a return address: it
 * installs a PaymentCallback in the static AppConstants.paymentCallback that records each call
 * into reported as text. The @After resets that callback to null.
 */
package payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.payment.PaymentCustomer
import app.payment.PaymentData
import app.payment.PaymentDetailsData
import app.payment.PaymentTransaction
import callbacks.PaymentCallback
import constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quatetro.io.PaymentActivity

/**
 * The payment activities: PaymentActivity builds the processor's payment page and opens it in
 * InecoBankWebViewActivity, which reports the payment when the page returns to the shop's OK
 * address (the bank itself is a stand-in that answers unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentPagesTest {
    /**
     * Callbacks in arrival order: "paid <transactionId> <accountId>", "cancel", "failure" or
     * "card".
     */
    private val reported = mutableListOf<String>()

    /**
     * Fixed order 41, account 7 and amount 12.5, which the assertions expect back; only the payer
     * type and cardSave change per test.
     */
    private fun data(type: PaymentCustomer, cardSave: String? = null) = PaymentData(
        PaymentDetailsData(orderId = 41, accountId = "7", orderAmount = 12.5, secretKey = "pk_test_1",
            baseFormUrl = "https://js.example/v3", cardSave = cardSave,
            urlReturnOk = "https://shop.example/pay/ok", urlReturnNo = "https://shop.example/pay/no"),
        "https://bank.example/pay", "", type, true, "AM", "#FFFFFF", null)

    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * The data goes in under "payment_data", the key the tests read back from the opened page's
     * intent, and create() or setup() is left to the caller.
     */
    private fun <A : Activity> launch(cls: Class<A>, data: PaymentData) =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("payment_data", data))
            .also { launched += it }

    private fun listen() {
        AppConstants.paymentCallback = object : PaymentCallback {
            override fun onSuccess(transaction: PaymentTransaction) { reported += "paid ${transaction.transactionId} ${transaction.accountId}" }
            override fun onCancel(transaction: PaymentTransaction) { reported += "cancel" }
            override fun onFailure(transaction: PaymentTransaction) { reported += "failure" }
            override fun onSaveCard(transaction: PaymentTransaction) { reported += "card" }
        }
    }

    @After
    fun forget() {
        // The callback is static, so leaving it set would record into the list of a finished test.
        AppConstants.paymentCallback = null
        // A page left open keeps its compose root registered, which later compose tests wait on.
        launched.forEach { it.destroy() }
    }

    @Test
    fun cardPaymentBuildsTheSaveCardFormAndOpensIt() {
        val activity = launch(PaymentActivity::class.java, data(PaymentCustomer.VISA, cardSave = "1")).create().get()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(InecoBankWebViewActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(49, opened.requestCode)
        val form = (opened.intent.extras!!.get("payment_data") as PaymentData).paymentDetailsData.form!!
        // The form is also the failure message, and 12.5 appears in it as amount 1250, a hundred
        // times the order amount.
        assertTrue(form, form.contains("pk:\"pk_test_1\"") && form.contains("amount: 1250") && form.contains("everypay.payform"))
    }

    @Test
    fun savedCardPaymentUsesTheTokenizedForm() {
        val activity = launch(PaymentActivity::class.java, data(PaymentCustomer.VISA, cardSave = "0")).create().get()
        val form = (shadowOf(activity).nextStartedActivityForResult.intent.extras!!.get("payment_data") as PaymentData)
            .paymentDetailsData.form!!
        // cardSave "0" must give the tokenized form and must not include the card form.
        assertTrue(form, form.contains("everypay.tokenized") && !form.contains("everypay.payform"))
    }

    @Test
    fun returnToTheOkAddressReportsThePayment() {
        listen()
        val activity = launch(InecoBankWebViewActivity::class.java, data(PaymentCustomer.INECO_BANK)).create().start().get()
        // The host is in capitals yet still matches the ok address, and the transaction's ids come
        // from orderId 41 and accountId 7.
        activity.handleUrl(activity, "https://SHOP.example/pay/ok?order=41")
        assertEquals(listOf("paid 41 7"), reported)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unpaidPageFinishesWithoutReportingAPayment() {
        listen()
        val activity = launch(InecoBankWebViewActivity::class.java, data(PaymentCustomer.INECO_BANK)).setup().get()
        // Runs the page's pending main-thread work, after which it must finish with RESULT_OK yet
        // with no callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<String>(), reported)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun addressesOutsideTheReturnAddressesAreIgnored() {
        listen()
        val activity = launch(InecoBankWebViewActivity::class.java, data(PaymentCustomer.INECO_BANK)).create().start().get()
        // This address is on the bank's host, not under either return address, so the page stays
        // open, reports nothing and sets no result.
        activity.handleUrl(activity, "https://bank.example/pay/3ds")
        assertTrue(!activity.isFinishing && reported.isEmpty())
        assertNull(shadowOf(activity).resultIntent)
    }
}
