package com.welmeLor.presentation.screen.other.nav_menu.web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the pages a link opens inside the screen's WebView (no outside browser) and tells the
 * screen through [onLoaded] when a page has finished loading, so its progress overlay goes.
 */
class MyWebViewClient(private val onLoaded: () -> Unit) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onLoaded()
    }
}
