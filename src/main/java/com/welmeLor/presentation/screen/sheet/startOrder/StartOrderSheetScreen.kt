/*
 * Builds the start-order bottom sheet, where the user picks delivery, pick-up or reservation, a
 * store or address, and optionally a pre-order date and time. StartOrderSheetScreen reads the view
 * model's state flow and event flow. It owns one sheet state per child sheet (address, store,
 * time, schedule, reservation, maps) and opens or collapses them from callbacks. The helpers
 * getStoresAddress, setDailySchedule and updateDailySchedule push loads, dates and time slots back
 * into the view model. Starting an order hands the collected choices to the menu controller,
 * navigates on and then resets the shared view state.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.Manifest
import com.welmeLor.util.extras.ExtraKey
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.addresses.Address
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.data.model.responses.schedule.WeekSchedule
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.profile.address.maps.MapsScreen
import com.welmeLor.presentation.screen.profile.reservations.make.MakeReservationScreen
import com.welmeLor.presentation.screen.sheet.address_sheet.AddressSheetScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.presentation.screen.sheet.base.BottomSheetDefaults
import com.welmeLor.presentation.screen.sheet.stores.schedule.StoreScheduleSheetScreenUI
import com.welmeLor.presentation.screen.sheet.stores.times.StoreTimesSheetScreenUI
import com.welmeLor.presentation.screen.sheet.stores_sheet.StoresSheetScreen
import com.welmeLor.util.tools.DateUtils
import com.welmeLor.util.tools.DateUtils.Companion.convertDateToLong
import com.welmeLor.util.tools.convertStampForPreOrderDate
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.checkout.ui.AddressMapViewModel
import dialogs.confirmDialog
import localization.StringResources.getString as getStringByKey
import extensions.hasLocationPermission
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import ui.sheet.SheetValue
import state.rememberSheetState
import theme.LocalAppColors
import app.order.StartOrderViewState as StartOrderSheetUiState

/**
 * Wraps the address picker in a bottom sheet; like MapsSheet, and unlike the other sheets here, it
 * passes the dialog sheet behaviors.
 */
@Composable
private fun AddressSheet(
    state: SheetState,
    onAddressAction: (Address) -> Unit,
    onSuccessAddAddress: () -> Unit,
    onCancelAction: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        dialogBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
        content = {
            AddressSheetScreen(
                state = state,
                onAddressAction = onAddressAction,
                onSuccessAddAddress = onSuccessAddAddress,
                onCancelAction = onCancelAction
            )
        }
    )
}

/**
 * The reservation form sheet gets the reservation store chosen in the store sheet, which may still
 * be null.
 */
@Composable
private fun MakeReservationSheet(
    state: SheetState,
    selectedStore: Store?,
    onSuccess: () -> Unit,
    onCancelAction: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        content = {
            MakeReservationScreen(
                selectedStore = selectedStore,
                state = state,
                onSuccess = onSuccess,
                onCancelAction = onCancelAction
            )
        }
    )
}

/**
 * Map-based address entry, used when delivery is chosen and the user is not logged in.
 */
@Composable
fun MapsSheet(
    state: SheetState,
    onSuccessAddress: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        dialogBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
        content = {
            MapsScreen(
                state = state,
                onSuccessAddress = onSuccessAddress
            )
        }
    )
}

/**
 * The schedule is passed as the MutableState itself, so assigning a new WeekSchedule to it in the
 * caller refreshes this sheet's content.
 */
@Composable
private fun ScheduleSheet(
    state: SheetState,
    schedule: MutableState<WeekSchedule?>,
    appColor: Color?,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        content = {
            StoreScheduleSheetScreenUI(
                state = state,
                scheduleState = schedule,
                appColor = appColor
            )
        }
    )
}

/**
 * Each order type keeps its own selected store (selectedStoreAddress, selectedStore,
 * selectedStoreReservation), and every branch below reads the one that matches orderType.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StartOrderSheetScreen(
    modifier: Modifier = Modifier,
    viewModel: StartOrderSheetViewModel = hiltViewModel(),
    state: SheetState,
    onMenuNavigation: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val configWrapper = AddressMapViewModel(viewModel.config)
    // Reading the value here makes every new UI state recompose the whole screen, and the
    // callbacks below close over this snapshot.
    val viewState = viewModel.uiState.collectAsState().value
    // Load the stores once the sheet starts opening and nothing has been loaded yet
    if (state.animationPhase == SheetValue.Expanding && viewState.storesWithScheduleResponse == null && viewState.storesResponse == null) {
        // Passes 2 when the config supports only pick-up and 1 otherwise, which is the same
        // numbering as the order types.
        getStoresAddress(viewModel, context, if (viewModel.config.supportsOnlyPickUp) 2 else 1)
    }
    // 1 = delivery, 2 = pick-up, 3 = reservation
    val orderType = remember { mutableIntStateOf(if (viewModel.config.supportsDelivery) ExtraKey.DELIVERY else if (viewModel.config.supportsOnlyPickUp) ExtraKey.PICK_UP else ExtraKey.RESERVATION) }
    // Holds the message of the error dialog; an empty message means no dialog is shown.
    val hasError = remember { mutableStateOf("") }
    // Each child sheet has its own state, so they can be expanded and collapsed one at a time from
    // the callbacks.
    val storeState = rememberSheetState()
    val addressState = rememberSheetState()
    val timeState = rememberSheetState()
    val scheduleState = rememberSheetState()
    val isRequestPermission = remember { mutableStateOf(false) }
    val makeReservationState = rememberSheetState()
    val mapsState = rememberSheetState()
    // Filled when the user asks for the week schedule, then shown by ScheduleSheet.
    val schedule = remember { mutableStateOf<WeekSchedule?>(WeekSchedule()) }
    // The pre-order toggle: while true, starting an order builds a pre-order date from the chosen
    // date and time.
    val switchChecked = remember { mutableStateOf(false) }
    var showStoreSheet by remember { mutableStateOf(false) }

    // The result callback ignores which permissions were granted, so the store sheet opens after
    // the dialog even when location is denied.
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    ) {
        showStoreSheet = true
    }
    // Runs for as long as this screen is composed and uiEvent is the same flow, and updates the
    // toggle and error message from view model events.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // The flag is true when the preselected store is closed, which turns pre-order on.
                    is StartOrderSheetViewModel.StartOrderViewState.GetStoresWithDailySchedule -> switchChecked.value = event.preselectedStoreIsOpen
                    is StartOrderSheetViewModel.StartOrderViewState.Error -> {
                        // An error turns pre-order off before the message is shown.
                        switchChecked.value = false
                        hasError.value = event.message.orEmpty()
                    }
                }
            }
        }
    }

    // Gets a mutable copy of the current day's slots, or an empty list. Saving stores the time and
    // then closes only the time sheet.
    TimeSheet(
        state = timeState,
        dailySchedule = viewState.dailySchedule?.toMutableList() ?: ArrayList(),
        configResponse = viewModel.config,
        onSaveAction = {
            viewModel.updateTime(it)
            scope.launch { timeState.collapse() }
        }
    )

    if (hasError.value != "") {
        confirmDialog(
            message = hasError.value,
            okTitle = getStringByKey(context, "title_ok"),
            color = viewModel.appColor,
            dismiss = { hasError.value = "" },
            ok = {}
        )
        // Clears the schedule error on the state object during composition, while the dialog is
        // still visible.
        viewState.dailyScheduleError = null
    }
    if (isRequestPermission.value) {
        // The key only controls restarts. The request is launched whether or not permission is
        // already held, and its result callback then opens the store sheet.
        LaunchedEffect(!hasLocationPermission(context)) {
            permissionState.launchMultiplePermissionRequest()
        }
        // The flag is cleared in the same composition, so the request fires once per Continue
        // press.
        isRequestPermission.value = false
    }

    if (showStoreSheet) {
        LaunchedEffect(true) {
            // The flag is reset right after this, so the store sheet is expanded once per
            // permission result.
            scope.launch { storeState.expand() }
        }
        showStoreSheet = false
    }
    // Picking an address recomputes the delivery time slots. Pre-order turns on only when
    // isStoreOpen is explicitly false, not when it is null.
    AddressSheet(
        state = addressState,
        onAddressAction = {
            viewModel.updateAddress(it, context, true)
            setDailySchedule(viewState, viewModel, true)
            switchChecked.value = it.isStoreOpen == false
            scope.launch { addressState.collapse() }
        },
        onSuccessAddAddress = {
            getStoresAddress(viewModel, context, if (viewModel.config.supportsOnlyPickUp) 2 else 1)
        },
        onCancelAction = { }
    )
    // In reservation mode the store goes to the reservation selection, and the sheet is told to
    // force a refresh. Otherwise it becomes the pick-up store, pick-up slots are recomputed and
    // pre-order follows whether the store is closed.
    StoreSheet(
        state = storeState,
        isFromMakeReservation = orderType.intValue == ExtraKey.RESERVATION,
        onStoreAction = {
            if (orderType.intValue == ExtraKey.RESERVATION) {
                viewModel.updateSelectedStoreFromReservation(it, context)
            } else {
                viewModel.updateSelectedStore(it, context)
                setDailySchedule(viewState, viewModel, false)
                switchChecked.value = !it.isOpen()
            }
            scope.launch { storeState.collapse() }
        },
        onCancelAction = { scope.launch { storeState.collapse() } }
    )
    // Shows the week schedule that the schedule callback below puts into the schedule state.
    ScheduleSheet(scheduleState, schedule, viewModel.appColor)
    MakeReservationSheet(
        state = makeReservationState,
        selectedStore = viewState.selectedStoreReservation,
        onSuccess = {
            scope.launch {
                // The reservation sheet is collapsed before the start-order sheet itself, in the
                // same coroutine.
                makeReservationState.collapse()
                state.collapse()
            }
        },
        onCancelAction = { scope.launch { makeReservationState.collapse() } }
    )
    // After a map address is saved, the open flag of the user's store is overwritten from the
    // loaded store list. A store with no matching id gets a null flag.
    MapsSheet(
        state = mapsState,
        onSuccessAddress = {
            val store = viewModel.userController.store
            if (store != null) {
                // Take the opening state from the loaded store list
                store.open = viewState.storesResponse?.stores?.firstOrNull { it.id == store.id }?.open
            }
            scope.launch { mapsState.collapse() }
            setDailySchedule(viewState, viewModel, true)
            switchChecked.value = store != null && !store.isOpen()
        }
    )
    // When no store is chosen for the current type, a placeholder Store carrying a localized
    // prompt ("select_store" or "select_address_mobile") is shown in its place.
    val displayedStore = when (orderType.intValue) {
        ExtraKey.PICK_UP -> viewState.selectedStore ?: Store(getStringByKey(context, "select_store"), false)
        ExtraKey.RESERVATION -> viewState.selectedStoreReservation ?: Store(getStringByKey(context, "select_store"), false)
        else -> viewState.selectedStoreAddress ?: Store(getStringByKey(context, "select_address_mobile"), false)
    }
    // The lambdas are positional, in this order: continue, order type changed, date selected, time
    // clicked, show schedule, start order and back.
    StartOrderSheetScreenUI(
        modifier,
        state,
        viewState,
        configWrapper,
        viewModel.config,
        viewModel.isLoggedIn(),
        displayedStore,
        switchChecked,
        // Continue: pick an address for delivery, otherwise ask for location permission first
        {
            if (orderType.intValue == ExtraKey.DELIVERY) {
                // Delivery is blocked for logged-out users unless guests are supported. Logged-in
                // users pick a saved address, while guests enter one on the map.
                if (!viewModel.supportGuest() && !viewModel.isLoggedIn()) {
                    hasError.value = getStringByKey(context, "error_user_not_logged_in")
                } else {
                    scope.launch {
                        if (viewModel.isLoggedIn()) addressState.expand() else mapsState.expand()
                    }
                }
            } else {
                // Pick-up and reservation go through the location permission request, whose result
                // opens the store sheet.
                isRequestPermission.value = true
            }
        },
        // Order type changed
        { type ->
            orderType.intValue = type
            // Delivery uses the address store's slots and pick-up uses the chosen store's slots.
            // Reservation changes neither the slots nor the toggle.
            when (type) {
                1 -> {
                    setDailySchedule(viewState, viewModel, true)
                    val store = viewState.selectedStoreAddress
                    switchChecked.value = store != null && !store.isOpen()
                }
                3 -> {}
                else -> {
                    setDailySchedule(viewState, viewModel, false)
                    val store = viewState.selectedStore
                    switchChecked.value = store != null && !store.isOpen()
                }
            }
        },
        // Date selected
        { date ->
            updateDailySchedule(viewState, viewModel, orderType.intValue == ExtraKey.DELIVERY, date)
        },
        // Time clicked, only once a date is chosen
        { _ ->
            if (viewState.dateSelection != null) {
                scope.launch { timeState.expand() }
            }
        },
        // Show the week schedule of the current store
        {
            // A missing selection gives a null id, and then no store matches, so the sheet gets a
            // WeekSchedule built from null.
            val storeId: Int? = when (orderType.intValue) {
                ExtraKey.DELIVERY -> viewState.selectedStoreAddress?.id
                ExtraKey.PICK_UP -> viewState.selectedStore?.id
                ExtraKey.RESERVATION -> viewState.selectedStoreReservation?.id
                else -> -1
            }
            val weekSchedule = viewState.storesResponse?.stores
                ?.firstOrNull { storeId != null && it.id == storeId }
                ?.getWeekSchedule(context)
            schedule.value = WeekSchedule(weekSchedule?.toMutableList()).copy()
            scope.launch { scheduleState.expand() }
        },
        // Start the order
        {
            when (orderType.intValue) {
                ExtraKey.DELIVERY -> {
                    // Prefers the chosen address's locationId and falls back to the id of the
                    // store serving that address.
                    val locationId = viewState.selectedAddress?.locationId ?: viewState.selectedStoreAddress?.id
                    // For example, a converted date "D" and a time "12:30" give "D 12:30". A
                    // failed conversion leaves only the time. Neither part yields a blank string,
                    // which takeIf turns into null, as if pre-order were off.
                    val preOrderDate = if (switchChecked.value == true) {
                        ((convertStampForPreOrderDate(convertDateToLong(viewState.dateSelection))?.plus(" ") ?: "") +
                            (viewState.timeSelection ?: "")).takeIf { it.isNotBlank() }
                    } else {
                        null
                    }
                    // startOrder must read the state before reset() clears it, so the order of
                    // these three calls matters.
                    viewModel.menuController.startOrder(ExtraKey.DELIVERY, locationId, viewState.selectedAddress, viewState.selectedStore, preOrderDate)
                    onMenuNavigation()
                    viewState.reset()
                }
                // Reservation does not start an order. It opens the reservation form, which closes
                // everything on success.
                ExtraKey.RESERVATION -> scope.launch { makeReservationState.expand() }
                else -> {
                    if (!viewModel.supportGuest() && !viewModel.isLoggedIn()) {
                        hasError.value = getStringByKey(context, "error_user_not_logged_in")
                    } else {
                        val preOrderDate = if (switchChecked.value == true) {
                            ((convertStampForPreOrderDate(convertDateToLong(viewState.dateSelection))?.plus(" ") ?: "") +
                                (viewState.timeSelection ?: "")).takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                        // Pick-up passes the store id as the location and no address.
                        viewModel.menuController.startOrder(ExtraKey.PICK_UP, viewState.selectedStore?.id, null, viewState.selectedStore, preOrderDate)
                        onMenuNavigation()
                        viewState.reset()
                    }
                }
            }
        },
        // Back
        {
            // Clears the selections so the next opening of the sheet starts fresh.
            viewState.reset()
            onNavigationBackAction()
        }
    )
}

/**
 * Loads the store list for the given delivery method and, if the config supports reservations,
 * also the reservation schedule.
 */
private fun getStoresAddress(viewModel: StartOrderSheetViewModel, context: Context, deliveryMethod: Int) {
    viewModel.getStores(context, deliveryMethod)
    if (viewModel.config.supportsReservations) {
        viewModel.getReservationSchedule(context)
    }
}

/**
 * Picks the date to show slots for. An open store uses today. A closed or missing store uses today
 * only when modules.isValidForTime is true, and otherwise the next day from getNextDays(1).
 */
private fun setDailySchedule(viewState: StartOrderSheetUiState, viewModel: StartOrderSheetViewModel, isDelivery: Boolean) {
    val store: Store? = if (isDelivery) viewState.selectedStoreAddress else viewState.selectedStore
    val date: String =
        if (store == null || !store.isOpen()) {
            if (viewModel.config.modules?.isValidForTime == true) DateUtils.getToday() else DateUtils.getNextDays(1)
        } else {
            DateUtils.getToday()
        }
    updateDailySchedule(viewState, viewModel, isDelivery, date)
}

/**
 * Looks up the slots for a date and writes the date, the slots and a default time into the view
 * model. Logged-out delivery uses the take-away schedule of the user controller's store. All other
 * cases use the stores-with-schedule response, keyed by the address id for delivery or the store
 * id for pick-up, with -1 when none is chosen.
 */
fun updateDailySchedule(
    viewState: StartOrderSheetUiState,
    viewModel: StartOrderSheetViewModel,
    isDelivery: Boolean,
    date: String,
) {
    val schedule: List<DailySchedule>? = if (!viewModel.isLoggedIn() && isDelivery) {
        viewModel.userController.store?.getTakeAwaySchedule(date)
    } else {
        viewState.storesWithScheduleResponse?.getTimes(
            date,
            isDelivery,
            if (isDelivery) viewState.selectedAddress?.id
                ?: -1 else viewState.selectedStore?.id ?: -1
        )
    }
    viewModel.updateDateSelection(date)
    viewModel.updateSchedule(schedule)
    // The default time is the first slot's time. An empty or null schedule, or a first slot
    // without a time, sets an empty time.
    viewModel.updateTime(if (!schedule.isNullOrEmpty()) schedule[0].time ?: "" else "")
}

/**
 * isFromMakeReservation is passed as forceRefresh, so only reservation mode asks the store list to
 * refresh.
 */
@Composable
private fun StoreSheet(
    state: SheetState,
    isFromMakeReservation: Boolean = false,
    onStoreAction: (Store) -> Unit,
    onCancelAction: () -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        content = {
            StoresSheetScreen(
                state = state,
                forceRefresh = isFromMakeReservation,
                onStoreAction = onStoreAction,
                onCancelAction = onCancelAction
            )
        }
    )
}

/**
 * Shows the slots given by the caller and reports the chosen time through onSaveAction.
 */
@Composable
private fun TimeSheet(
    state: SheetState,
    dailySchedule: List<DailySchedule>,
    configResponse: ConfigResponse,
    onSaveAction: (String) -> Unit,
) {
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackground,
        content = {
            StoreTimesSheetScreenUI(
                sheetState = state,
                dailySchedule = dailySchedule,
                response = configResponse,
                onSaveAction = onSaveAction
            )
        }
    )
}
