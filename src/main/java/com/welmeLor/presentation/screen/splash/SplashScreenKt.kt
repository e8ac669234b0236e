/*
 * Shows the splash UI, waits until the view model's state carries a translations response, then
 * either starts the main flow or, on a rooted device, shows a close dialog whose button calls
 * onFinish. Dialog visibility lives in a remembered flag that checkRootAndNotify sets and the
 * dialog's ok handler clears.
 */
package com.welmeLor.presentation.screen.splash

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dialogs.confirmDialog
import util.findActivity
import localization.getTranslation

@Composable
fun SplashScreen(
    model: SplashViewModel = viewModel(),
    onStartMain: () -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the flag survives recomposition.
    val showRootedDialog = remember { mutableStateOf(false) }

    if (showRootedDialog.value) {
        // The empty dismiss handler means only the ok button leaves this dialog.
        confirmDialog(
            message = context.getTranslation("msg_rooted_device"),
            okTitle = context.getTranslation("title_close"),
            color = model.appColor,
            ok = {
                showRootedDialog.value = false
                onFinish()
            },
            dismiss = {},
        )
    }
    val state by model.uiState.collectAsState()
    // Keyed on null-ness, not the response: null to non-null restarts the effect once, and later
    // non-null updates do not rerun it.
    LaunchedEffect(state.translationsResponse != null) {
        if (state.translationsResponse != null) {
            // Runs once when init has a result; a rooted device never reaches
            // onStartMain.
            if (!checkRootAndNotify(model, context, showRootedDialog)) {
                onStartMain()
            }
        }
    }

    SplashScreenUi()
}

// Returns true on a rooted device and shows the dialog while the activity is still alive.
private fun checkRootAndNotify(
    model: SplashViewModel,
    context: Context,
    showRootedDialog: MutableState<Boolean>,
): Boolean {
    val rooted = model.deviceController.isRooted(context)
    if (rooted) {
        // With no activity, or one finishing, no dialog appears, yet true is still returned, so
        // onStartMain is skipped.
        context.findActivity()?.takeUnless { it.isFinishing }?.also {
            showRootedDialog.value = true
        }
    }
    return rooted
}
