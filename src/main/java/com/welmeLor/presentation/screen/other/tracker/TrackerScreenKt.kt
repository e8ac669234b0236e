/*
 * Renders the order-tracking screen and connects its view model's state and one-off events to
 * dialogs, three bottom sheets and an in-app review request. TrackerScreen collects uiState for
 * the main UI, and a LaunchedEffect collects uiEvent: errors open an OK dialog, messages open the
 * rate sheet, and a successful cancel logs an optional refund event and shows a success text.
 * Remembered flags for error text, cancel confirmation and rate message decide which dialog shows.
 * The three sheet states are expanded or collapsed from callbacks through one composition-scoped
 * coroutine scope, and each private sheet composable wraps one content screen in a draggable
 * BaseBottomSheet.
 */
package com.welmeLor.presentation.screen.other.tracker

import app.analytics.AnalyticsHelper.Companion.putCommonParams
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.presentation.screen.other.tracker.orderDetails.OtherDetailsScreenUI
import com.welmeLor.presentation.screen.other.tracker.status.rate.TrackerRateMessageUI
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.startOrder.StartOrderSheetScreen
import com.welmeLor.util.FlavorUtils
import com.welmeLor.util.openUrl
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import localization.StringResources.findActivity
import localization.StringResources.getString as getStringByName
import ui.sheet.SheetState
import state.rememberSheetState as rememberCollapsibleState
import theme.LocalAppColors

@Composable
fun TrackerScreen(
    viewModel: TrackerViewModel = hiltViewModel(),
    onContestAction: () -> Unit,
    onNavigationBackAction: () -> Unit,
    onMenuNavigation: () -> Unit,
    onHomeNavigation: () -> Unit,

    ) {

    val context = LocalContext.current

    // This call sits in the composable body rather than in an effect, so it runs on every
    // recomposition; it is called again after the sheet states are created.
    viewModel.updateLastOrderId()

    val viewState = viewModel.uiState.collectAsState().value
    // An empty string means no error dialog; any other text shows the OK dialog below.
    val hasError = remember { mutableStateOf("") }
    val showConfirmCancelOrderDialog = remember { mutableStateOf(false) }
    // This holds the text handed to the rate sheet, and it keeps the last value until the next
    // Message event.
    val hasRateMessage = remember { mutableStateOf("") }

    val scope = rememberCoroutineScope()

    // Each sheet keeps its own remembered state, so the three sheets expand and collapse
    // independently.
    val rateState = rememberCollapsibleState()
    val startOrderState = rememberCollapsibleState()
    val orderDetailState = rememberCollapsibleState()
    viewModel.updateLastOrderId()
    // Keyed on the uiEvent object, so collection restarts only when the view model exposes a
    // different flow instance, and it is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {

        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {

                    is TrackerViewModel.TrackerViewEvent.Error -> {

                        // A null message becomes "", which leaves the error dialog hidden.
                        hasError.value = event.message ?: ""

                    }
                    is TrackerViewModel.TrackerViewEvent.Message -> {


                        hasRateMessage.value = event.message ?: ""
                        // Expansion runs in its own coroutine, so the collector goes on to the
                        // next event without waiting for the sheet.
                        scope.launch { rateState.expand() }


                        // This clears pendingMessage on the current state object in place; it does
                        // not emit a new state.
                        viewModel.uiState.value.pendingMessage = null

                    }
                    is TrackerViewModel.TrackerViewEvent.OnSuccessCancelOrder -> {

                        scope.launch {

                            val enableEcommerceFireBaseAnalytics = FlavorUtils.enableEcommerceFireBaseAnalytics
                            val controller = viewModel.menuController
                            val userController = viewModel.userController
                            val isLoggedIn = viewModel.isLoggedIn()
                            val orderId = viewModel.orderId
                            val config = viewModel.config
                            // The refund event is logged only when the flavor flag is on; the
                            // success text below is set either way.
                            if (enableEcommerceFireBaseAnalytics) {
                                val parameters = Bundle()

                                // The transaction id is added only when an order id is present, so
                                // a null id yields a refund event without it.
                                orderId?.also { parameters.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it) }

                                parameters.putString(FirebaseAnalytics.Param.CURRENCY, config.exchangePrefix)
                                // This adds the shared parameters derived from login state and the
                                // user and menu controllers.
                                putCommonParams(parameters, isLoggedIn, userController, controller)
                                FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.REFUND, parameters)

                            }

                        }

                        // The success text reuses the error dialog, so it appears with a single OK
                        // button.
                        hasError.value = getStringByName(context, "cancel_order_success")
                    }
                }

            }
        }

    }



    if (showConfirmCancelOrderDialog.value) {
        // Yes cancels the tracked order (a signed-in user's id was handed on and cleared as the
        // tracker started: the status answer names the order); the dialog closes on either answer.
        ConfirmDialog(
            getStringByName(context, "account_delete_confirmation"),
            getStringByName(context, "title_yes"),
            getStringByName(context, "title_no"),
            viewModel.appColor,
            null,
            onYesClicked = {
                (viewModel.orderId ?: viewState.statusResponse?.orderId)?.also { viewModel.cancelOrder(it) }
                showConfirmCancelOrderDialog.value = false
            },
            onNoClicked = { showConfirmCancelOrderDialog.value = false }
        )
    }
    // There is no second button here, so the no-action is a no-op and only OK clears the text.
    if (hasError.value != "") {
        ConfirmDialog(
            hasError.value,
            getStringByName(context, "title_ok"),
            null,
            viewModel.appColor,
            null,
            onYesClicked = { hasError.value = "" },
            onNoClicked = { }
        )
        // While the error dialog is shown, pendingMessage is cleared again on every recomposition.
        viewState.pendingMessage = null
    }

    RateSheet(rateState, viewModel.appColor, hasRateMessage.value, onHomeNavigation)


    StartOrderSheet(
        startOrderState,
        {
            // Collapse is launched and navigation follows at once, without waiting for the sheet
            // to close.
            scope.launch { startOrderState.collapse() }
            onMenuNavigation()
        },
        { scope.launch { startOrderState.collapse() } }
    )

    OrderDetail(orderDetailState, viewModel.appColor)

    // A missing guest id is passed as "" instead of null.
    TrackerScreenUI(
        Modifier,
        viewState,
        viewModel.config,
        viewModel.userController.user.value,
        viewModel.lastGuestId ?: "",
        { scope.launch { startOrderState.expand() } },
        { scope.launch { orderDetailState.expand() } },
        onContestAction,
        { social -> context.openUrl(social.url) },
        { request -> viewModel.rating(request) },
        { _ ->
            // The in-app review is only requested once the user has more than one order
            if ((viewModel.userController.user.value?.orders ?: 0) > 1) {
                // If no activity is found from the context, the review request is skipped.
                findActivity(context)?.also { activity ->
                    val manager = ReviewManagerFactory.create(activity)
                    val request = manager.requestReviewFlow()
                    // The review flow launches only when the request task succeeds, using its
                    // result as the review info.
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            (activity as? Activity)?.let { manager.launchReviewFlow(it, task.result) }
                        }
                    }
                }
            }
        },
        onNavigationBackAction,
        { showConfirmCancelOrderDialog.value = true }
    )


}

/**
 * This shows the rate message inside a draggable bottom sheet that shares the caller's SheetState.
 */
@Composable
private fun RateSheet(state: SheetState, appColor: Color, message: String, navigatToHome: () -> Unit) {
    BaseBottomSheet(
        state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = LocalAppColors.current.sheetBackground,

        ) {
        TrackerRateMessageUI(
            state = state,
            appColor = appColor,
            message = message,
            navigatToHome = navigatToHome,
        )
    }
}

/**
 * The sheet's two actions are passed straight into StartOrderSheetScreen together with its state.
 */
@Composable
private fun StartOrderSheet(state: SheetState, onMenuNavigation: () -> Unit, onNavigationBackAction: () -> Unit) {
    BaseBottomSheet(
        state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = LocalAppColors.current.sheetBackground,

    ) {
        StartOrderSheetScreen(
            state = state,
            onMenuNavigation = onMenuNavigation,
            onNavigationBackAction = onNavigationBackAction
        )
    }
}

/**
 * This shows the order details in a draggable sheet tinted with the app color.
 */
@Composable
private fun OrderDetail(state: SheetState, appColor: Color) {
    BaseBottomSheet(
        state,
        modifier = Modifier,
        isDraggable = true,
        backgroundColor = LocalAppColors.current.sheetBackground,

    ) {
        OtherDetailsScreenUI(
            sheetState = state,
            color = appColor
        )
    }
}
