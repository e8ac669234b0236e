/*
 * Shows a navigation menu that the view model loads by identifier, and decides what each tapped
 * entry does. The contact-us page opens a contact form in a bottom sheet. Pages flagged as
 * external open through openUrl, and pages flagged for a web view open in an in-app sheet. Any
 * other entry is passed to the caller's callback. Three sheet states and one coroutine scope are
 * remembered for the screen, and every show and hide call is launched in that scope.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.presentation.screen.other.contact_us.ContactUsScreen
import com.welmeLor.presentation.screen.other.contact_us.thank_you.ContactUsThanksScreen
import com.welmeLor.presentation.screen.other.nav_menu.web.WebViewScreenUI
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.openUrl
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import theme.LocalAppColors
import state.rememberSheetState

@Composable
fun NavMenuScreen(
    model: NavMenuViewModel = hiltViewModel(),
    identifier: String,
    onNavigationMenuAction: (NavChildren?) -> Unit,
    onNavigationBackAction: () -> Unit,
) {

    val context = LocalContext.current
    val pageUiState by model.uiState.collectAsState()
    val navMenu = pageUiState.navMenu


    val sheetScope = androidx.compose.runtime.rememberCoroutineScope()


    val launchContactUsState = rememberSheetState()
    val launchThankYouState = rememberSheetState()
    val launchWebViewState = rememberSheetState()


    // These hold the last tapped web-view page. The web view sheet is composed even while hidden,
    // so it starts out with empty strings.
    var webViewLink = remember { mutableStateOf("") }
    var webViewTitle = remember { mutableStateOf("") }

    var shouldLoadNavMenu = remember {
        mutableStateOf(true)
    }

    // This runs during composition, not in an effect. Clearing the flag stops later recompositions
    // from asking for the menu again while navMenu is still null, and the request happens at most
    // once per remembered flag.
    if (navMenu == null && shouldLoadNavMenu.value) {
        model.getNavMenuByIdentifier(identifier)
        shouldLoadNavMenu.value = false
    }

    //contact us sheet dialog
    OpenContactUsSheet(
        launchContactUsState,
        { sheetScope.launch { launchContactUsState.hide() } },
        { sheetScope.launch { launchThankYouState.show() } }
    )

    //thank you sheet dialog
    OpenContactUsThankYouSheet(launchThankYouState, {
        // The contact sheet is not hidden when the form reports success; the thank-you sheet only
        // opens on top of it. Closing the thank-you sheet therefore has to hide both.
        sheetScope.launch {
            launchContactUsState.hide()
            launchThankYouState.hide()
        }
    })

    //web view sheet dialog
    OpenWebViewSheet(
        link = webViewLink.value.toString(),
        title = webViewTitle.value.toString(),
        state = launchWebViewState,
        appColor = model.appColor,
        onNavigationBackAction = { sheetScope.launch { launchWebViewState.hide() } }
    )

    NavMenuScreenUI(
        modifier = Modifier,
        state = pageUiState,
        appColor = model.appColor,
        onNavigationMenuAction = { navChild ->
            val pageIdentifier = navChild?.page?.identifier
            if (pageIdentifier == "contact-us") {
                // The identifier check comes first, so the contact-us page opens the sheet
                // whatever its link flags say.
                sheetScope.launch { launchContactUsState.show() }
            } else {
                val page = navChild?.page
                // When both flags are set, the external link takes priority over the web view. A
                // null link is passed on as an empty string.
                if (page != null && page.getOpenLinkExternal()) {
                    context.openUrl(page.link ?: "")
                } else if (page != null && page.getOpenLinkWebView()) {
                    // Title and link are set before the show is launched, so the sheet is already
                    // composed with this page's values when it appears.
                    webViewTitle.value = page.title ?: ""
                    webViewLink.value = page.link ?: ""
                    sheetScope.launch { launchWebViewState.show() }
                } else {
                    // This branch is reached for a null navChild, a null page, or a page with
                    // neither flag set. The caller gets the original navChild, which may be null.
                    onNavigationMenuAction(navChild)
                }
            }
        },
        onNavigationBackAction = onNavigationBackAction
    )
}

@Composable
private fun OpenContactUsSheet(
    state: SheetState,
    onNavigationBackAction: () -> Unit,
    onSendContactUsSuccess: () -> Unit,
) {
    // The same SheetState controls the bottom sheet and is also passed to the screen inside it.
    BaseBottomSheet(state, Modifier, true, backgroundColor = LocalAppColors.current.sheetColor) {
        ContactUsScreen(
            state = state,
            onNavigationBackAction = onNavigationBackAction,
            onSendContactUsSuccess = onSendContactUsSuccess
        )
    }
}

@Composable
private fun OpenContactUsThankYouSheet(
    state: SheetState,
    onNavigationBackAction: () -> Unit,
) {
    BaseBottomSheet(state, Modifier, true, backgroundColor = LocalAppColors.current.sheetColor) {
        ContactUsThanksScreen(
            state = state,
            onNavigationBackAction = onNavigationBackAction
        )
    }
}

@Composable
private fun OpenWebViewSheet(
    link: String,
    title: String,
    state: SheetState,
    appColor: Color,
    onNavigationBackAction: () -> Unit,
) {
    // Link and title come from the parent's remembered state, and this sheet only reads them.
    BaseBottomSheet(state, Modifier, true, backgroundColor = LocalAppColors.current.sheetColor) {
        WebViewScreenUI(
            link = link,
            title = title,
            sheetState = state,
            appColor = appColor,
            onNavigationBackAction = onNavigationBackAction
        )
    }
}
