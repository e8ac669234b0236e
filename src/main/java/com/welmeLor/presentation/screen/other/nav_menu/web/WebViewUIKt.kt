/*
 * Shows a web page inside a sheet, with a back-button header above it and a white loading overlay
 * on top of it until loading is reported done. The single isLoading state starts true, and the
 * callback given to MyWebViewClient sets it false, which the overlay reads. The WebView is
 * configured once when it is created and then loads the link through the update block. The two
 * previews render the screen with an empty link and title in the light and dark themes.
 */
package com.welmeLor.presentation.screen.other.nav_menu.web

import com.welmeLor.R
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import localization.StringResources.getString as resolveString
import loading.LoadingOverlay
import ui.sheet.SheetState
import theme.AppTheme

/**
 * Light-theme preview; the empty link and title only check the layout.
 */
@Composable
private fun WebViewScreenNavPreview() {
    AppTheme(
        useDarkTheme = false
    ) {
        WebViewScreenUI(
            link = "",
            title = "",
            appColor = Color.Black,
            onNavigationBackAction = {}
        )
    }
}

/**
 * Dark-theme twin of the preview above.
 */
@Composable
private fun WebViewScreeNavPreview() {
    AppTheme(
        useDarkTheme = true
    ) {
        WebViewScreenUI(
            link = "",
            title = "",
            appColor = Color.Black,
            onNavigationBackAction = {}
        )
    }
}

@Composable
fun WebViewScreenUI(
    modifier: Modifier = Modifier,
    link: String,
    title: String,
    sheetState: SheetState? = null,
    appColor: Color,
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current

    // Only ever goes from true to false here, so the overlay hides once and stays hidden.
    var isLoading by remember { mutableStateOf(true) }

    Column(modifier = modifier) {
        // The title is treated as a key resolved against the context, and both the back and close
        // actions route to onNavigationBackAction.
        BaseSheetHeader(
            state = sheetState,
            // drawable resource id
            backResource = R.drawable.ic_back,
            text = resolveString(context, title),
            onCloseScreen = { onNavigationBackAction() }
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Both references are pinned to all four parent edges, so the overlay covers exactly
            // the WebView's area and, being declared later, draws above it.
            val (webViewRef, progressRef) = createRefs()

            // The factory runs only when the view is created, so the settings are applied once,
            // before update calls loadUrl(link) for the first time.
            AndroidView(factory = {
                WebView(it).apply {
                    // Initialise the WebView
                    initialize()
                    // Handle navigated requests
                    // within the given webView
                    webViewClient = MyWebViewClient { isLoading = false }
                    // Allow the page to show
                    // in web browser like view
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // The pinch zoom enabled here still works, because initialize only hides the
                    // on-screen zoom buttons.
                    settings.setSupportZoom(true)
                }
            }, modifier = Modifier
                .fillMaxWidth()
                .constrainAs(webViewRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, update = { webView -> webView.loadUrl(link) })

            // The opaque white background hides the page while isLoading is true.
            LoadingOverlay(
                modifier = Modifier
                    .background(Color(0xFFFFFFFF))
                    .constrainAs(progressRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                isLoading = isLoading,
                color = appColor,
            )
        }
    }
}

/**
 * Turns on JavaScript, script-opened windows, DOM storage and content URI access, and turns off
 * file access.
 */
fun WebView.initialize() {
    // Initialise settings
    val webSettings = settings
    // Enable java script in web view
    webSettings.javaScriptEnabled = true
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.domStorageEnabled = true
    webSettings.allowContentAccess = true
    webSettings.displayZoomControls = false
    webSettings.allowFileAccess = false
}
