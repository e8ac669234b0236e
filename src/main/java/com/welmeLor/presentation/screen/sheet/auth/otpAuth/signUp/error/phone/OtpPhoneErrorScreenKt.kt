/*
 * Hosts the phone OTP sign-up error sheet by collecting the view model's state into
 * OtpPhoneErrorScreenUI and intercepting back presses. On a back press, the handler turns itself
 * off and waits one frame. It then passes the press on to the activity's back dispatcher so the
 * next handler in line receives it, turns itself back on, and calls onNavigationBack.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import ui.sheet.SheetState

@Composable
fun OtpPhoneErrorScreen(
    modifier: Modifier = Modifier,
    model: OtpPhoneErrorViewModel = hiltViewModel(),
    sheetState: SheetState? = null,
    onReopenAuthAction: (Boolean) -> Unit,
    onNavigationBack: () -> Unit,
){
    // Stays true only while a press is being passed on, which keeps this handler from catching its
    // own re-dispatched press.
    var backPressHandled by remember { mutableStateOf(false) }
    val keepIntercept = !backPressHandled
    val navDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scope = rememberCoroutineScope()

    val customHandler: () -> Unit = {
        backPressHandled = true // disable this handler so the re-dispatched back press passes it
        scope.launch {
            // Waiting a frame lets recomposition apply enabled = false to BackHandler before the
            // press is sent again; without the wait, this same handler could catch it again.
            awaitFrame()
            // If there is no dispatcher owner, the re-dispatch is skipped, but the flag is still
            // reset and onNavigationBack still runs.
            navDispatcher?.onBackPressed()
            backPressHandled = false
            onNavigationBack()
        }
    }

    BackHandler(
        enabled = keepIntercept,
        onBack = customHandler
    )
    // Each new value in uiState recomposes the UI below.
    val state by model.uiState.collectAsState()
    OtpPhoneErrorScreenUI (
        modifier = modifier,
        viewState = state,
        state = sheetState,
        onReopenAuthAction = onReopenAuthAction,
        appColor = model.appColor,
        onNavigationBack = onNavigationBack
    )
}
