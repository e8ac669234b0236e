package payment

import app.menu.SemanticsSetter
import app.payment.PaymentData
import app.payment.PaymentTransaction
import app.payment.ui.ContentLambda
import app.support.AppUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import activity.ComponentActivity
import activity.EdgeToEdgeSetup
import billing.PaymentViewModelHelper
import bundle.readParcelable
import callbacks.PaymentCallback
import constraint.ConstraintLayoutScope
import constraint.FocusRequester
import content.setContent
import graphics.AndroidMatrixUtils
import graphics.ColorUtils
import layout.MeasureLayout
import modifier.Modifier
import semantics.withSemantics
import text.containsText
import text.isBlankText
import webview.WebViewBridge
import java.util.Locale

class InecoBankWebViewActivity : ComponentActivity() {

    var isLoaded = false
    val modifier = Modifier
    var backgroundColor = AndroidMatrixUtils.initialColor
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
        val layoutModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, ColorUtils.defaultShape).then(c_2.c)
        var focusRequester = remember { FocusRequester() }
        var constrainScope = remember { ConstraintLayoutScope() }
        var clearFocusEvent = remember { mutableStateOf(false) }
        val (measurePolicy, clearFocus) = PaymentViewModelHelper.rememberMeasurePolicy(constrainScope, clearFocusEvent, focusRequester)
        MeasureLayout(
            layoutModifier.withSemantics(false, SemanticsSetter(focusRequester, 14)),
            ContentLambda(constrainScope, clearFocus, this, 9),
            measurePolicy
        )
    }

    private fun matchesReturnUrl(url: String, returnUrl: String): Boolean {
        if (returnUrl.isBlankText()) return false
        return url.lowercase(Locale.ROOT).startsWith(returnUrl.lowercase(Locale.ROOT))
    }

    fun handleUrl(activity: Activity, url: String) {
        if (!url.isBlankText() && (matchesReturnUrl(url, expectedUrl) ||
                    matchesReturnUrl(url, fallbackUrl))
        ) {
            if (matchesReturnUrl(url, expectedUrl)) {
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
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeSetup.enable(this)
        setContent {
            Content()
        }
        callback = AppUtils.emojiConfigState
        resultIntent = Intent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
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

    override fun onStart() {
        super.onStart()
        val data = getIntent().getExtras()?.readParcelable("payment_data", PaymentData::class.java)
        if (data != null) {
            paymentData = data
            backgroundColor = data.color?.run {
                ColorUtils.fromArgb(Color.parseColor(this))
            } ?: AndroidMatrixUtils.defaultColor
            paymentDataSet = false
            amount = data.paymentDetailsData!!.orderId.toString()
            expectedUrl = data.paymentDetailsData.urlReturnOk ?: ""
            fallbackUrl = data.paymentDetailsData.urlReturnNo ?: ""
            paymentUrl = data.url
        }
    }
}
