package com.welmeLor.presentation.screen.sheet.startOrder

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import ui.sheet.SheetState as X_2
import theme.LoaderBackground
import com.welmeLor.R
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.components.AppTopBar
import com.welmeLor.presentation.components.ButtonPrimary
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
 * switchChecked belongs to the caller, and this screen only ever sets it to true.
 */
@Composable
fun StartOrderSheetScreenUI(
    modifier: Modifier = Modifier,
    sheetState: X_2? = null,
    viewState: StartOrderViewState,
    mapsController: AddressMapViewModel,
    config: ConfigResponse,
    isSelectedDelivery: Boolean,
    store: Store?,
    switchChecked: MutableState<Boolean?>,
    onSelectAddressAction: () -> Unit,
    onOptionAction: (Int) -> Unit,
    onDateAction: (String) -> Unit,
    onTimeAction: (String) -> Unit,
    onScheduleAction: () -> Unit,
    onStartOrderAction: () -> Unit,
    onNavigationBackAction: () -> Unit
) {
    // Brand color from the config, gray when none is set
    val background = config.styles?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Gray

    val context = LocalContext.current

    // These are seeded from config on first composition only and kept across recreation, so a
    // later config with other flags leaves them unchanged.
    var supportsDelivery by rememberSaveable { mutableStateOf(config.supportsDelivery) }
    var supportsOnlyPickUp by rememberSaveable { mutableStateOf(config.supportsOnlyPickUp) }
    var supportsOnlyReservation by rememberSaveable { mutableStateOf(config.supportsOnlyReservation) }

    // Null when no store is given. Every check below compares with true, so a missing store counts
    // as closed.
    val isStoreOpen = store?.isOpen()

    var isScheduleChecked by rememberSaveable { mutableStateOf(false) }
    var isTimeChecked by rememberSaveable { mutableStateOf(false) }

    // Plain remember, so an open date picker is closed after the activity is recreated.
    var showDatePicker by remember { mutableStateOf(false) }

    // days falls back to 0 when the postdated-orders module or its specific_date is absent. A
    // picked date is passed on, and dismissing only hides the dialog.
    if (showDatePicker) {
        DatePickerDialog(
            true,
            isStoreOpen == true,
            daysAhead = config.modules?.postdatedOrders?.specific_date?.toInt() ?: 0,
            selectedMillis = System.currentTimeMillis(),
            onDateSelected = { allDate, _ -> allDate?.let(onDateAction) },
            onDismiss = { showDatePicker = false }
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
            // The caller's modifier sizes this box. The start button is aligned to its bottom and
            // drawn over the column.
            Box(
                modifier = modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                ) {
                    AppTopBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp)
                            .padding(
                                start = 10.dp,
                                top = 30.dp
                            ),
                        type = "center_text",
                        title = context.getString(R.string.start_order_label),
                        onButtonAction = onNavigationBackAction
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 24.dp,
                                    topEnd = 24.dp
                                )
                            ),
                    ) {
                        // Picking a postdated order first keeps the order type (1 delivery, else 2
                        // pick-up, as the sheet numbers them), then opens the date picker.
                        StartOrderContent(
                            store = store,
                            modifier = Modifier,
                            colorStrong = background,
                            isSelectedDelivery = isSelectedDelivery,
                            onDateAction = onDateAction,
                            onTimeAction = onTimeAction,
                            onSetPostdatedOrderAction = {
                                if (isSelectedDelivery) onOptionAction(1) else onOptionAction(2)
                                showDatePicker = true
                            },
                            onSelectAddressButtonAction = onSelectAddressAction,
                            onDeliveryOptionAction = onOptionAction,
                            onSetReservationOption = { switchChecked.value = true },
                            supportsDelivery = supportsDelivery,
                            supportsOnlyReservation = supportsOnlyReservation,
                            supportsOnlyPickUp = supportsOnlyPickUp,
                            disabled = false,
                            checked = switchChecked.value
                        )
                    }
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (label, switch) = createRefs()
                        Text(
                            text = context.getString(R.string.schedule_order_label),
                            modifier = Modifier.constrainAs(label, SwitchConstraintsLambda(switch))
                        )
                        // The new value is stored before onScheduleAction is called, and the
                        // callback receives no argument.
                        Switch(
                            checked = isScheduleChecked,
                            onCheckedChange = {
                                isScheduleChecked = it
                                onScheduleAction()
                            },
                            modifier = Modifier.constrainAs(switch, SwitchRefsConstraintsLambda)
                        )
                    }
                }
                // Declared after the column so it is drawn on top of it. It is gray when there is
                // no store or the store is not open, but only the color changes and onAction fires
                // either way.
                ButtonPrimary(
                    modifier = Modifier
                        .padding(
                            vertical = 20.dp,
                            horizontal = 16.dp
                        )
                        .fillMaxWidth()
                        .height(56.dp)
                        .align(Alignment.BottomCenter),
                    textValue = context.getString(R.string.add_product),
                    onLeftImageAction = null,
                    color = if (store != null && isStoreOpen == true) background else Color.Gray,
                    onAction = onStartOrderAction
                )
            }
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
