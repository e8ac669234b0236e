/*
 * Shows a payment page in a full-screen WebView. onStart takes a PaymentData parcel from the
 * launching intent and stores its colour, order id and return URLs. handleUrl compares a loaded
 * URL with those URLs. A match reports success through the shared callback, but only for the OK
 * URL, and either match closes the screen with RESULT_OK.
 */
package payment

import app.payment.PaymentData
import app.payment.PaymentTransaction
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.core.os.BundleCompat
import callbacks.PaymentCallback
import constants.AppConstants
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import webview.WebViewBridge
import java.util.Locale

class InecoBankWebViewActivity : ComponentActivity() {

    var isLoaded = false
    val modifier = Modifier
    var backgroundColor = androidx.compose.ui.graphics.Color.White
    var paymentData: PaymentData? = null
    var paymentDataSet = false
    var callback: PaymentCallback? = null
    var amount = ""
    var expectedUrl = ""
    var fallbackUrl = ""
    var paymentUrl = ""
    val webViewBridge = WebViewBridge(this)
    var resultIntent: Intent? = null

    @Composable
    fun Content() {
        val layoutModifier = modifier.background(backgroundColor, RectangleShape).fillMaxSize()
        // The factory runs once and hands the new WebView to webViewBridge.open.
        AndroidView(factory = { WebView(it).also(webViewBridge::open) }, modifier = layoutModifier)
    }

    private fun matchesReturnUrl(url: String, returnUrl: String): Boolean {
        if (returnUrl.isBlank()) return false
        return url.lowercase(Locale.ROOT).startsWith(returnUrl.lowercase(Locale.ROOT))
    }

    fun handleUrl(activity: Activity, url: String) {
        if (!url.isBlank() && (matchesReturnUrl(url, expectedUrl) ||
                    matchesReturnUrl(url, fallbackUrl))
        ) {
            // A fallback match skips the success callback but still closes the screen.
            if (matchesReturnUrl(url, expectedUrl)) {
                // amount holds the order id set in onStart. A missing account id is sent as "-1".
                callback?.onSuccess(
                    PaymentTransaction(
                        amount,
                        paymentData?.paymentDetailsData?.accountId ?: "-1",
                        paymentData?.paymentType,
                        null,
                        null,
                        false
                    )
                )
            }
            // The result is RESULT_OK with an empty intent on both paths, so only the callback
            // tells the caller which URL was reached.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            Content()
        }
        // Set in onCreate, which runs before onStart, so the callback and intent exist before any
        // URLs are loaded.
        callback = AppConstants.paymentCallback
        resultIntent = Intent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without inflating anything, so the menu is shown with no items.
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar Up button is treated like a back press.
        return if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }


    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    /**
     * onStart runs on every return to the foreground, so these fields are read again from the same
     * intent each time.
     */
    override fun onStart() {
        super.onStart()
        // If there are no extras or no "payment_data" entry, the fields keep their previous
        // values.
        val data = getIntent().getExtras()?.let { BundleCompat.getParcelable(it, "payment_data", PaymentData::class.java) }
        if (data != null) {
            paymentData = data
            // A colour string such as "#FF0000" is parsed by Color.parseColor, and a null colour
            // gives white. An unparseable string makes parseColor throw IllegalArgumentException.
            backgroundColor = data.color?.run {
                androidx.compose.ui.graphics.Color(Color.parseColor(this))
            } ?: androidx.compose.ui.graphics.Color.White
            paymentDataSet = false
            // The !! throws if paymentDetailsData is null. Once it passes, the smart cast lets the
            // next lines use the value without !!.
            amount = data.paymentDetailsData!!.orderId.toString()
            // A null return URL becomes "", which matchesReturnUrl never matches.
            expectedUrl = data.paymentDetailsData.urlReturnOk ?: ""
            fallbackUrl = data.paymentDetailsData.urlReturnNo ?: ""
            paymentUrl = data.url
        }
    }
}
