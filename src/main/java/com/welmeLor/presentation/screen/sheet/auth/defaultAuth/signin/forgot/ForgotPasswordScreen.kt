/*
 * Shows the forgot-password sheet: back presses are sent on through the activity dispatcher before
 * onNavigationBack runs, and restorePassword becomes the submit action of ForgotPasswordScreenUI.
 * A successful result in the UI state calls onSuccessForgotPassword once, and error events open a
 * confirm dialog until it is dismissed. The optional style color from the view model's config
 * tints both the dialog and the UI.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import localization.getTranslation as getLocalizedString

@Composable
fun ForgotPasswordScreen(
   modifier: Modifier = Modifier,
   viewModel: ForgotPasswordViewModel = hiltViewModel(),
   state: SheetState,
   onSuccessForgotPassword: (value: String) -> Unit,
   onNavigationBack: () -> Unit
) {
   var backPressHandled by remember { mutableStateOf(false) }
   val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
   val coroutineScope = rememberCoroutineScope()
   // The handler turns itself off through backPressHandled, so the press sent on after one frame
   // goes to the next handler instead of back here; resetting the flag afterwards lets later
   // presses be caught again.
   BackHandler(enabled = !backPressHandled) {
      backPressHandled = true
      coroutineScope.launch {
         // Wait a frame so the disabled handler lets the dispatched back press through
         awaitFrame()
         onBackPressedDispatcher?.onBackPressed()
         backPressHandled = false
         onNavigationBack()
      }
   }
   val context = LocalContext.current
   val uiState by viewModel.uiState.collectAsState()
   val styleColor = viewModel.config.styles?.color
   // With no style color, Color.Unspecified is used.
   val textColor = if (styleColor == null) Color.Unspecified else Color(AndroidColor.parseColor(styleColor))

   // An empty string means no error, and any non-empty message opens the dialog below.
   var hasError by remember { mutableStateOf("") }
   uiState.apply {
      // Clearing data after the callback stops later recompositions from firing it again for the
      // same result; a null request is passed as an empty string.
      if (data?.success == true) {
         onSuccessForgotPassword(request ?: "")
         uiState.data = null
      }
   }
   // Keyed on the flow instance, so collection restarts only if uiEvent becomes a different flow.
   LaunchedEffect(viewModel.uiEvent) {
      launch {
         viewModel.uiEvent.collect { event ->
            when (event) {
               is ForgotPasswordViewModel.ForgotPasswordViewEvent.Error -> { hasError = event.message ?: "" }
            }
         }
      }
   }
   if(hasError != "") {
      confirmDialog(hasError, context.getLocalizedString("title_ok"), color = textColor, dismiss = { hasError = "" }, ok = { hasError = "" })
      uiState.data = null
   }
   ForgotPasswordScreenUI(modifier,
                          uiState,
                          state,
                          { viewModel.restorePassword(it) },
                          textColor)
}
