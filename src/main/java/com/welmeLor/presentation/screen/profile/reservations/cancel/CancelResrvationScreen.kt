/*
 * Shows the cancel-reservation sheet. It collects the view model state, calls onSuccess once a
 * response reports success, and turns Error events into a confirm dialog. Layout is left to
 * CancelReservationScreenUI, and its confirm action starts cancellation for reservationID.
 */
package com.welmeLor.presentation.screen.profile.reservations.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialog.ConfirmDialog as confirmDialog
import reservation.CancelReservationState as ActionContext
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import localization.StringResources

@Composable
fun CancelReservationScreen(
    modifier: Modifier = Modifier,
    viewModel: CancelReservationViewModel = hiltViewModel(),
    state: SheetState,
    reservationID: String?,
    onSuccess: () -> Unit,
    onCancelAction: () -> Unit
) {
    val context = LocalContext.current
    val stateItem = viewModel.uiState.collectAsState()
    val value: ActionContext = stateItem.value

    // The configured color string is parsed into a Compose Color, and black is used when styles or
    // color is null.
    val defaultColor =
        viewModel.config.styles?.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black

    // An empty string means no error is shown, and any other text opens the dialog.
    val hasError = remember { mutableStateOf("") }

    if (value.response?.success == true) {
        onSuccess()
        // The response is cleared on the state object itself, so a later recomposition of the same
        // state does not call onSuccess again.
        value.response = null
    }
    // Keyed on the uiEvent flow, the collector restarts only if that flow instance changes.
    LaunchedEffect(viewModel.uiEvent) {

            launch {
                viewModel.uiEvent.collect { event ->
                    when (event) {
                        is CancelReservationViewModel.CancelReservationViewEvent.Error -> {
                            // A null message becomes "", so a failure without a message opens no
                            // dialog.
                            hasError.value = event.message ?: ""
                        }
                    }
                }
            }
    }
    if (hasError.value != "") {
        // The dismiss lambda resets hasError to "", which hides the dialog on the next
        // recomposition.
        confirmDialog(
            hasError.value,
            StringResources.getString(context, "title_ok"),
            null,
            defaultColor,
            null,
            { hasError.value = "" },
            {}
        )
        value.response = null
    }

    // A null reservationID is sent to cancelReservation as an empty string.
    CancelReservationScreenUI(
        modifier = modifier,
        viewState = value,
        state = state,
        appColor = defaultColor,
        onCancelAction = onCancelAction
    ) { viewModel.cancelReservation(reservationID ?: "") }
}
