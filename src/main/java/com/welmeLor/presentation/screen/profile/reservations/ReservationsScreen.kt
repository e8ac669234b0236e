/*
 * Shows the user's reservation list and connects it to the view model, an error dialog, two bottom
 * sheets and the device calendar. The view model's uiState feeds ReservationsScreenUI, and its
 * uiEvent stream feeds the dialog text. The row actions either record an id and open the cancel
 * sheet, add the reservation to the calendar, or open the make sheet. When either sheet succeeds,
 * it is hidden and the list is reloaded through model.getReservations().
 */
package com.welmeLor.presentation.screen.profile.reservations

import android.content.Context
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.hilt.navigation.compose.hiltViewModel
import ui.sheet.SheetState
import com.welmeLor.data.model.responses.reservation.Reservation
import com.welmeLor.presentation.screen.profile.reservations.cancel.CancelReservationScreen
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.tools.DateUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import state.rememberSheetState
import theme.LocalAppColors as LocalThemeColors
import util.findActivity
import localization.StringResources.getString as getStringByName

@Composable
fun ReservationsScreen(
    model: ReservationsViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit
) {
    val state = model.uiState.collectAsState().value
    val context = LocalContext.current

    // The configured style color string is parsed into a Compose color, falling back to gray when
    // styles or color is null.
    val color = model.config.styles?.color?.let { ComposeColor(Color.parseColor(it)) } ?: ComposeColor.Gray

    //Dialog
    val dialogAux = remember { mutableStateOf("") }

    // Keyed on the uiEvent flow, so collection starts once and restarts only if a different flow
    // instance is exposed. An Error with a null message becomes an empty string, which shows no
    // dialog.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect {
                when (it) {
                    is ReservationsViewModel.ReservationsViewEvent.Error -> dialogAux.value = it.message.orEmpty()
                }
            }
        }
    }

    // The dialog stays up as long as the text is non-empty, and its dismiss callback clears the
    // text to close it.
    if (dialogAux.value.isNotEmpty()) {
        ConfirmDialog(
            dialogAux.value,
            getStringByName(context, "title_ok"),
            null,
            color,
            null,
            { dialogAux.value = "" },
            {}
        )
        //Force reset
        state.message = null
    }

    //Cancel

    val reservationId = remember { mutableStateOf("-1") }

    val scope = rememberCoroutineScope()
    val cancelReservationState = rememberSheetState()
    // The sheet receives the current reservationId value, which stays "-1" until a row's cancel
    // action stores a real id.
    CancelSheet(
        state = cancelReservationState,
        reservationId = reservationId.value,
        onSuccess = {
            scope.launch {
                // hide() suspends, so it runs in the composition scope while the reload starts
                // straight away without waiting for the sheet to close.
                cancelReservationState.hide()
            }
            model.getReservations()
        },
        onCancelAction = {
            scope.launch {
                cancelReservationState.hide()
            }
        }
    )

    //Make
    val makeReservationState = rememberSheetState()
    MakeReservationSheet(
        state = makeReservationState,
        onSuccess = {
            scope.launch {
                makeReservationState.hide()
            }
            model.getReservations()
        },
        onCancelAction = {
            scope.launch {
                makeReservationState.hide()
            }
        }
    )

    // The positional lambdas are, in order, cancel, add-to-calendar and make. The cancel lambda
    // stores the id before showing the sheet so the sheet opens with the chosen reservation.
    ReservationsScreenUI(
        Modifier,
        color,
        state,
        { id ->
            reservationId.value = id
            scope.launch {
                cancelReservationState.show()
            }
        },
        {
            addReservationToCalendar(it, context)
        },
        {
            scope.launch {
                makeReservationState.show()
            }
        },
        onNavigationBackAction
    )
}

/**
 * The date and time are joined with one space, as in date "A" and time "B" becoming "A B", before
 * DateUtils converts them to a long. When no activity can be found, nothing is added.
 */
private fun addReservationToCalendar(it: Reservation, context: Context) {
    val reservationDate = it.date + " " + it.time
    val localActivity = context.findActivity()
    localActivity?.let { activity ->
        DateUtils.addCalendar(
            activity,
            getStringByName(context, "reservation_title") + "\n" + it.store?.address.orEmpty(),
            DateUtils.convertDateDetailToLong(reservationDate)
        )
    }
}

/**
 * Hosts CancelReservationScreen in a bottom sheet with the theme's sheet background, passing the
 * same SheetState so the inner screen can use it.
 */
@Composable
private fun CancelSheet(
    state: SheetState,
    reservationId: String,
    onSuccess: () -> Unit,
    onCancelAction: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalThemeColors.current.sheetBackgroundColor,
        content = {
            CancelReservationScreen(
                state = state,
                reservationID = reservationId,
                onSuccess = onSuccess,
                onCancelAction = onCancelAction
            )
        }
    )
}

/**
 * Same bottom sheet wrapper as CancelSheet, but around MakeReservationScreen, which takes no
 * reservation id.
 */
@Composable
private fun MakeReservationSheet(
    state: SheetState,
    onSuccess: () -> Unit,
    onCancelAction: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalThemeColors.current.sheetBackgroundColor,
        content = {
            MakeReservationScreen(
                state = state,
                onSuccess = onSuccess,
                onCancelAction = onCancelAction
            )
        }
    )
}
