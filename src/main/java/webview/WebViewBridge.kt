package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import payment.InecoBankWebViewActivity

/**
 * Stand-in for the bank's payment page (billing; no bank can be reached here). The WebView's
 * client passes every address the page goes to to the activity's return-URL check, as the bank's
 * redirect would; the page itself is not loaded: the stand-in bank answers "unpaid" by sending the
 * payer to the payment's failure address (urlReturnNo).
 */
class WebViewBridge(private val activity: InecoBankWebViewActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        activity.handleUrl(activity, request.url.toString())
        return false
    }

    /** Shows the payment page in [webView]: here the stand-in's unpaid answer. */
    fun open(webView: WebView) {
        webView.webViewClient = this
        webView.post { activity.handleUrl(activity, activity.fallbackUrl) }
    }
}
