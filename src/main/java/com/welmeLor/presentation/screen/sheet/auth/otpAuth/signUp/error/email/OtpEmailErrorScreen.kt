/*
 * Connects the OTP email error sheet to its view model and the system back button, then passes
 * rendering to OtpEmailErrorScreenUI. A back press disables this screen's BackHandler, waits one
 * frame, re-sends the press to the dispatcher, re-enables the handler and then calls
 * onNavigationBack.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import ui.sheet.SheetState as SheetOptions

@Composable
fun OtpEmailErrorScreen(
  modifier: Modifier = Modifier,
  model: OtpEmailErrorViewModel = hiltViewModel(),
  sheetOptions: SheetOptions? = null,
  onReopenAuthAction: (Boolean) -> Unit,
  onNavigationBack: () -> Unit
) {
  // While true, the BackHandler below is disabled, so the dispatcher skips this screen's callback.
  var backPressHandled by remember { mutableStateOf(false) }
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  val scope = rememberCoroutineScope()
  val onBack = remember<() -> Unit>(scope, onBackPressedDispatcher, onNavigationBack) {
    {
      backPressHandled = true
      scope.launch {
        // Let the current frame finish before forwarding the back press.
        awaitFrame()
        // This runs while backPressHandled is still true, so the press goes to the next enabled
        // callback instead of coming back into onBack.
        onBackPressedDispatcher?.onBackPressed()
        backPressHandled = false
        onNavigationBack()
      }
    }
  }
  BackHandler(enabled = !backPressHandled, onBack = onBack)
  val uiState by model.uiState.collectAsState()
  OtpEmailErrorScreenUI(modifier, uiState, sheetOptions, onReopenAuthAction, model.appColor, onNavigationBack)
}
