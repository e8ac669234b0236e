/*
 * Composes the reservation-making sheet from the view model's UI state and one-off events,
 * resetting the form and reloading stores each time the sheet starts expanding. Every store
 * choice, whether preselected from the loaded list or picked in the nested store sheet, goes
 * through updateStore. updateStore sets the store, then a date, then the first take-away time for
 * that date on the view model. A successful response in the state expands a second sheet whose
 * action calls onSuccess, while error events show a confirm dialog until it is dismissed.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import com.welmeLor.data.model.responses.reservation.ReservationRequest
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.profile.reservations.SuccessReservationScreenUI
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetScreen
import com.welmeLor.util.tools.DateUtils
import kotlinx.coroutines.launch
import localization.StringResources.getString as localizedString
import theme.LocalAppColors
import ui.sheet.SheetValue as AnimationPhase
import ui.sheet.SheetState
import state.rememberSheetState as rememberCollapsibleState

/**
 * When selectedStore is given, only a loaded store with the same id is preselected, and no store
 * is chosen if none matches; otherwise the first loaded store is used.
 */
@Composable
fun MakeReservationScreen(
    modifier: Modifier = Modifier,
    viewModel: MakeReservationViewModel = hiltViewModel(),
    selectedStore: Store? = null,
    state: SheetState,
    onSuccess: () -> Unit,
    onCancelAction: () -> Unit,
) {

    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState().value

    // An empty string means no dialog, so an error event with a null message shows nothing.
    val hasError = remember { mutableStateOf("") }
    // Saved across recreation and rebuilt from title, distance label and address on every store
    // choice.
    var storeTitle by rememberSaveable { mutableStateOf("") }

    val scope = rememberCoroutineScope()
    val storeState = rememberCollapsibleState()
    val reservationSuccessState = rememberCollapsibleState()


    // Clear the previous form state whenever the sheet starts opening
    val isExpanding = state.animationPhase == AnimationPhase.Expanding
    LaunchedEffect(isExpanding) {
        if (isExpanding) {
            // The reset and getStores() run once each time the phase becomes Expanding.
            uiState.isLoading = null
            uiState.errorMessage = null
            uiState.stores = null
            viewModel.getStores()
        }
    }

    uiState.error?.let { response ->
        if (response.success) {
            LaunchedEffect(response.success) {
                // Launched in the screen's remembered scope, so the expansion keeps running after
                // clearing error removes this effect from composition on the next recomposition.
                scope.launch { reservationSuccessState.expand() }
            }
            // Clearing the response during composition keeps the success sheet from being expanded
            // again on later recompositions.
            uiState.error = null
        }

    }

    // Collects events for as long as the screen is composed, restarting only if the view model
    // exposes a different event flow instance.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is MakeReservationViewModel.MakeReservationViewEvent.Error -> {
                        hasError.value = event.message ?: ""
                    }

                    is MakeReservationViewModel.MakeReservationViewEvent.GetStores -> {

                        // A null or empty store list leaves both the title and the view model's
                        // selection unchanged.
                        event.storesResponse?.stores?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                            if (selectedStore != null) {
                                list.find { it.id == selectedStore.id }?.let { storeMatched ->
                                    storeTitle = "" +
                                            "${storeMatched.title} | ${storeMatched.getTitleWithDistance()} ${storeMatched.address}"
                                    updateStore(viewModel, storeMatched)
                                }

                            } else {
                                list[0].let { first ->
                                    storeTitle = "" + "${first.title} | ${first.getTitleWithDistance()} ${first.address}"
                                    updateStore(viewModel, first)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    // Both dialog buttons clear the message, which removes the dialog on the next recomposition.
    if (hasError.value != "") {
        confirmDialog(
            hasError.value,
            localizedString(context, "title_ok"),
            color = viewModel.appColor,
            dismiss = { hasError.value = "" }, ok = { hasError.value = "" })
        uiState.error = null
    }


    // The store sheet is always composed: onStoreClick expands it and picking a store collapses
    // it.
    StoreSheet(
        state = storeState,
        onStoreAction = { picked ->
            // The store sheet's store has no take-away schedule: the loaded store of that id has.
            val storeTemp = uiState.stores?.stores?.find { it.id == picked.id } ?: picked
            storeTitle = "" + "${storeTemp.title} | ${storeTemp.getTitleWithDistance()} ${storeTemp.address}"
            scope.launch { storeState.collapse() }
            updateStore(viewModel, storeTemp)
        },
        onCancelAction = {}
    )

    ReservationSuccessSheet(reservationSuccessState, viewModel.appColor) {
        onSuccess()
    }

    // A new empty ReservationRequest is built on every recomposition; whatever request the UI
    // hands to onSubmit goes to makeReservation.
    MakeReservationScreenUI(
        modifier = modifier,
        value = uiState,
        state = state,
        storeTitle = storeTitle,
        request = ReservationRequest(),
        config = viewModel.config,
        user = viewModel.userController.user.value,
        onCancel = onCancelAction,
        onDateSelected = {date->
            viewModel.updateDate(date)
        },
        onTimeSelected = { time ->
            viewModel.updateTime(time)
        },
        onStoreClick = {
            scope.launch { storeState.expand() }
        },
        onSubmit = { request->
            viewModel.makeReservation(request)
        },
    )

}

@Composable
private fun ReservationSuccessSheet(
    state: SheetState,
    appColor: Color,
    onSuccessAction:()->Unit,

) {
    BaseBottomSheet(state, Modifier, true, backgroundColor = LocalAppColors.current.sheetBackground, content = {
        SuccessReservationScreenUI( sheetState = state, color = appColor, onSuccessAction = onSuccessAction)
    })
}

@Composable
private fun StoreSheet(
    state: SheetState,
    onStoreAction:(Store)->Unit,
    onCancelAction: () -> Unit,
    ) {
    BaseBottomSheet(state, Modifier, true, backgroundColor = LocalAppColors.current.sheetBackground, content = {
        StoresSheetScreen(
            state = state,
            onStoreAction = onStoreAction,
            onCancelAction = onCancelAction
        )
    })
}

/**
 * The order matters because the time is read from the store's take-away schedule for the date set
 * just before it.
 */
private fun updateStore(viewModel: MakeReservationViewModel, store: Store) {
    viewModel.updateSelectedStore(store)
    updateDate(viewModel, store)
}

private fun updateDate(viewModel: MakeReservationViewModel, store: Store) {
    // An open store gets today's date; a store that is not open gets DateUtils.getNextDays(1).
    val date = if (store.isOpen()) DateUtils.getToday() else  DateUtils.getNextDays(1)
    viewModel.updateDate(date)
    updateTime(viewModel,store,date)
}

private fun updateTime(viewModel: MakeReservationViewModel, store: Store, date: String) {
    // Takes the time of the first schedule entry, so a schedule whose first entry is at 10:00
    // yields 10:00; a null or empty schedule, or a null first entry or time, yields an empty
    // string.
    val time = store.getTakeAwaySchedule(date)?.takeIf { list -> list.isNotEmpty() }
        ?.let { list -> list[0]?.time }.orEmpty()
    viewModel.updateTime(time)
}
