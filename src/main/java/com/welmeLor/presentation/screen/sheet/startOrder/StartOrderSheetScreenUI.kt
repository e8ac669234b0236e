package com.welmeLor.presentation.screen.sheet.startOrder

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import ui.sheet.SheetState
import theme.LoaderBackground
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import app.ui.compose.ComposeComponents.DatePickerDialog
import loading.LoadingIndicator
import app.checkout.ui.AddressMapViewModel
import app.order.StartOrderViewState
import theme.AppTheme
import theme.appColors
import theme.appDimens
import transitions.sheetEnterTransition

/**
 * Shows a fixed-height loading block while viewState.isLoading, otherwise the start-order sheet.
 * switchChecked belongs to the caller; the sheet's order-later switch sets it.
 */
@Composable
fun StartOrderSheetScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    viewState: StartOrderViewState,
    mapsController: AddressMapViewModel,
    config: ConfigResponse,
    isLogin: Boolean,
    store: Store?,
    switchChecked: MutableState<Boolean>,
    onSelectAddressAction: () -> Unit,
    onOptionAction: (Int) -> Unit,
    onDateAction: (String) -> Unit,
    onTimeAction: (String?) -> Unit,
    onScheduleAction: () -> Unit,
    onStartOrderAction: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    // Brand color from the config, gray when none is set
    val background = config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Gray

    val context = LocalContext.current

    // The selected order type, seeded from config on first composition only and kept across
    // recreation, so a later config with other flags leaves it unchanged.
    val deliverySelection = rememberSaveable { mutableStateOf(config.supportsDelivery) }
    val pickUpSelection = rememberSaveable { mutableStateOf(config.supportsOnlyPickUp) }
    val reservationSelection = rememberSaveable { mutableStateOf(config.supportsOnlyReservation) }

    // Null when no store is given. Every check below compares with true, so a missing store counts
    // as closed.
    val isStoreOpen = store?.isOpen()

    // The date and time fields' error flags, raised by the start button while they are empty.
    val dateError = rememberSaveable { mutableStateOf(false) }
    val timeError = rememberSaveable { mutableStateOf(false) }

    // Plain remember, so an open date picker is closed after the activity is recreated.
    val showDatePicker = remember { mutableStateOf(false) }

    // days falls back to 0 when the postdated-orders module or its specific_date is absent. A
    // picked date is passed on, and dismissing only hides the dialog.
    if (showDatePicker.value) {
        DatePickerDialog(
            true,
            isStoreOpen == true,
            daysAhead = config.modules?.postdatedOrders?.specific_date?.toInt() ?: 0,
            selectedMillis = System.currentTimeMillis(),
            onDateSelected = { allDate, _ -> allDate?.let(onDateAction) },
            onDismiss = { showDatePicker.value = false }
        )
    }

    // The loading block replaces the whole sheet, so no control below can be used while loading.
    if (viewState.isLoading) {
        Column(
            modifier = Modifier
                .height(appDimens().loadingHeight)
                .fillMaxWidth()
                .background(appColors().sheetBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator(Modifier.background(LoaderBackground), true, background)
        }
    } else {
        AnimatedVisibility(
            visible = true,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            enter = sheetEnterTransition()
        ) {
            // The sheet's body: order types, address or store, order later with its date and
            // time, working hours and the start button.
            StartOrderSheetContent(
                modifier, context, sheetState, onNavigationBackAction, onSelectAddressAction, isLogin,
                isStoreOpen, store, mapsController, background, config, switchChecked, reservationSelection,
                onScheduleAction, dateError, viewState, timeError, onStartOrderAction, deliverySelection,
                pickUpSelection, onOptionAction, onDateAction, onTimeAction, showDatePicker
            )(this)
        }
    }
}

/**
 * Both previews render only the theme with empty content.
 */
@Preview
@Composable
private fun StartOrderLightPreview() {
    AppTheme(false) {}
}

@Preview
@Composable
private fun StartOrderDarkPreview() {
    AppTheme(true) {}
}
