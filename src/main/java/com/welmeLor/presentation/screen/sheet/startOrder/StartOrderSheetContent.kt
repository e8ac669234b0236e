/*
 * Composes the start-order bottom sheet: a header, a choice among delivery, pickup and
 * reservation, the selected store's address row, a closed-store banner, the pre-order date and
 * time fields, a working-hours link and the start button. The MutableState flags passed in belong
 * to the caller and are both read and written here, so selections and validation errors outlive
 * this object and drive recomposition. User actions leave through the callbacks, such as
 * onOptionAction with a numeric type code, onScheduleAction and onStartOrderAction. A selected
 * store whose id is -1 hides the pre-order section, dims the working-hours row and blocks the
 * start. Several sections are hidden by zero height or zero alpha rather than being removed from
 * composition.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import com.welmeLor.R
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import components.DateField
import app.ui.compose.ComposeComponents.Panel as Divider
import app.ui.compose.ComposeComponents.Divider as HorizontalLine
import components.TimeField
import app.ui.compose.ComposeComponents.TypeOptionItem
import app.checkout.ui.AddressMapViewModel
import app.order.StartOrderViewState
import theme.ClosedStoreBackground
import theme.IconTint
import theme.OnAccent
import theme.AppTypography as TextStyles
import ui.sheet.SheetState
import localization.StringResources
import theme.appColors as colors
import theme.appDimens as dimens
import theme.appTypography as typography

/**
 * Holds every input as a constructor value so the sheet body can be called like a function through
 * invoke. The caller owns the MutableState parameters and must pass the same instances across
 * recompositions, or selections written here are lost.
 */
internal class StartOrderSheetContent(
    private val modifier: Modifier,
    private val context: Context,
    private val state: SheetState?,
    private val onNavigationBackAction: () -> Unit,
    private val onSelectAddressAction: () -> Unit,
    private val isLogin: Boolean,
    private val isOpen: Boolean?,
    private val selectedStore: Store?,
    private val mapsController: AddressMapViewModel,
    private val appColor: Color,
    private val config: ConfigResponse,
    private val switchChecked: MutableState<Boolean>,
    private val reservationSelection: MutableState<Boolean>,
    private val onScheduleAction: () -> Unit,
    private val dateError: MutableState<Boolean>,
    private val viewState: StartOrderViewState,
    private val timeError: MutableState<Boolean>,
    private val onStartOrderAction: () -> Unit,
    private val deliverySelection: MutableState<Boolean>,
    private val pickUpSelection: MutableState<Boolean>,
    private val onOptionAction: (Int) -> Unit,
    private val onDateAction: (String) -> Unit,
    private val onTimeAction: (String?) -> Unit,
    private val showDatePicker: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Navigation-bar insets are applied before the horizontal padding, so the sheet content
        // sits above the system bar and is then inset from the sides.
        Column(
            modifier = modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = dimens.small)
                .background(colors.sheetBackground, RectangleShape)
        ) {
            BaseSheetHeader(
                state = state,
                text = StringResources.getString(context, "start_your_order_mob"),
                onCloseScreen = { onNavigationBackAction() }
            )
            Divider(dimens.sectionSpace)

            // Only the order types enabled in config appear, spread evenly, so the row may hold
            // one, two or three items or none.
            Row(
                modifier = Modifier.padding(dimens.optionsPadding).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Each option handler sets its own flag true and the other two false, which keeps
                // at most one type selected as long as the caller starts with at most one flag
                // set.
                if (config.supportsDelivery) {
                    // The delegate reads and writes deliverySelection directly, so assigning
                    // checked in the handler updates the caller's state.
                    var checked by deliverySelection
                    TypeOptionItem(
                        modifier = Modifier,
                        icon = R.drawable.ic_delivery,
                        subtitle = "",
                        subtitleColor = colors.textPrimary,
                        iconTint = if (checked) OnAccent else colors.textPrimary,
                        title = StringResources.getString(context, "title_serve_delivery"),
                        titleColor = if (checked) appColor else colors.textPrimary,
                        onTypeOptionAction = {
                            checked = true
                            pickUpSelection.value = false
                            reservationSelection.value = false
                            onOptionAction(1)
                        },
                    )
                }

                if (config.supportsPickUp) {
                    var checked by pickUpSelection
                    TypeOptionItem(
                        modifier = Modifier,
                        icon = R.drawable.ic_shop,
                        subtitle = "",
                        subtitleColor = colors.textPrimary,
                        iconTint = if (checked) OnAccent else colors.textPrimary,
                        title = StringResources.getString(context, "title_serve_pickup"),
                        titleColor = if (checked) appColor else colors.textPrimary,
                        onTypeOptionAction = {
                            checked = true
                            deliverySelection.value = false
                            reservationSelection.value = false
                            onOptionAction(2)
                        },
                    )
                }

                if (config.supportsReservations) {
                    var checked by reservationSelection
                    TypeOptionItem(
                        modifier = Modifier,
                        icon = R.drawable.ic_reservation,
                        subtitle = "",
                        subtitleColor = colors.textPrimary,
                        iconTint = if (checked) OnAccent else colors.textPrimary,
                        title = StringResources.getString(context, "reservation_title"),
                        titleColor = if (checked) appColor else colors.textPrimary,
                        onTypeOptionAction = {
                            checked = true
                            deliverySelection.value = false
                            pickUpSelection.value = false
                            onOptionAction(3)
                        },
                    )
                }
            }
            // Spacing between the order-type row and the address row.
            Divider(dimens.medium)

            // The entire rounded row is the tap target for choosing an address; it shows the store
            // title between a pin icon and a chevron.
            Row(
                modifier = Modifier
                    .height(dimens.addressHeight)
                    .padding(start = dimens.medium, end = dimens.medium)
                    .clickable { onSelectAddressAction() }
                    .border(BorderStroke(0.5.dp, colors.borderColor), RoundedCornerShape(dimens.medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    modifier = modifier.padding(dimens.small),
                    icon = R.drawable.ic_map_pin,
                    contentDescription = "",
                    tint = IconTint
                )
                // Shows an empty line when no store is selected, and cuts long titles to one line
                // with an ellipsis.
                Text(
                    text = selectedStore?.fullTitle ?: "",
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.title
                )
                AppIcon(
                    modifier = modifier.rotate(90f).padding(dimens.small),
                    icon = R.drawable.ic_chevron_right,
                    contentDescription = "",
                    tint = IconTint
                )
            }

            // The closed-store banner collapses to no height unless the selected store is closed
            val bannerHeight =
                if ((isLogin || pickUpSelection.value) && (isOpen == false && selectedStore!!.id != -1)) {
                    dimens.bannerHeight
                } else {
                    dimens.none
                }
            // The banner stays in composition even when it is hidden; bannerHeight alone decides
            // whether it takes up space.
            Row(
                modifier = Modifier
                    .padding(start = dimens.medium, top = dimens.small, end = dimens.medium)
                    .height(bannerHeight)
                    .fillMaxWidth()
                    .background(ClosedStoreBackground, RoundedCornerShape(dimens.medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    modifier = Modifier.wrapContentWidth().padding(start = dimens.medium),
                    icon = R.drawable.ic_alert,
                    tint = OnAccent
                )
                Text(
                    text = StringResources.getString(context, "message_closed_store"),
                    modifier = Modifier.wrapContentWidth().padding(start = dimens.small),
                    color = OnAccent,
                    textAlign = TextAlign.Center,
                    style = typography.message
                )
            }

            // The map shows for pickup or reservation, and also when no type is selected, as long
            // as the store has both coordinates. The call runs during composition, so it repeats
            // on every recomposition that meets these conditions.
            if (!deliverySelection.value && selectedStore != null && selectedStore.lat != null && selectedStore.lng != null) {
                mapsController.showStoreMap(appColor, selectedStore, false)
            }

            // Shown only when the store is absent or real, reservation is off and the pre-order
            // module is on; a null modules object counts as off because the check compares with
            // true.
            AnimatedVisibility(
                visible = (selectedStore == null || selectedStore.id != -1) &&
                    !reservationSelection.value &&
                    config.modules?.hasPreOrderFeature == true,
                modifier = Modifier,
                enter = expandVertically()
            ) {
                // Builds the animated pre-order content and renders it at once with this
                // AnimatedVisibilityScope.
                StartOrderAnimatedContent(
                    selectedStore,
                    context,
                    switchChecked,
                    isOpen,
                    appColor,
                    onDateAction,
                    config,
                    deliverySelection
                )(this)
            }

            // The same condition as the animated section, with one more requirement: the pre-order
            // switch must be on.
            val showSchedule = switchChecked.value &&
                (selectedStore == null || selectedStore.id != -1) &&
                !reservationSelection.value &&
                config.modules?.hasPreOrderFeature == true
            // Alpha 0 hides the separator line but keeps its padding, so the layout height does
            // not change.
            HorizontalLine(
                Modifier.alpha(if (showSchedule) 1f else 0f)
                    .padding(top = dimens.small).background(colors.borderColor, RectangleShape)
            )
            // A height of none collapses the date and time row when the schedule is hidden; its
            // fields stay composed and still hold their values.
            Row(
                modifier = Modifier
                    .height(if (showSchedule) dimens.scheduleHeight else dimens.none)
                    .padding(top = dimens.small)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The date field appears only when the module supports a pre-order date; otherwise
                // the time field fills the row alone.
                if (config.modules?.hasPreOrderDate == true) {
                    DateField(
                        Modifier
                            .clickable {
                                // Opening the picker clears any earlier date error, so the red
                                // state goes away as soon as the user starts a fix.
                                showDatePicker.value = true
                                dateError.value = false
                            }
                            .weight(1f),
                        viewState.dateSelection ?: "",
                        dateError.value,
                        StringResources.getString(context, "orders_date_mobile")
                    )
                }
                TimeField(
                    Modifier
                        .clickable {
                            // Passes the current date selection, which may be null, so the time
                            // options can depend on the chosen date; tapping also clears the time
                            // error.
                            onTimeAction(viewState.dateSelection)
                            timeError.value = false
                        }
                        .weight(1f),
                    viewState.timeSelection ?: "",
                    timeError.value,
                    StringResources.getString(context, "validation_field_empty")
                )
            }

            // The working-hours link appears only when a store is selected.
            if (selectedStore != null) {
                Row(
                    modifier = Modifier
                        .alpha(if (reservationSelection.value && selectedStore.id != -1 || selectedStore.id != -1) 1f else 0.2f)
                        .fillMaxWidth()
                        .clickable {
                            if (reservationSelection.value && selectedStore.id != -1 || selectedStore.id != -1) {
                                onScheduleAction()
                            }
                        }
                        .padding(start = dimens.medium, top = dimens.small, end = dimens.medium)
                        .height(dimens.workingHoursHeight),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppIcon(
                        modifier = Modifier.wrapContentWidth().padding(start = dimens.medium),
                        icon = R.drawable.ic_clock,
                        tint = appColor
                    )
                    Text(
                        text = StringResources.getString(context, "working_hours_title_button"),
                        modifier = Modifier.wrapContentWidth().padding(start = dimens.small),
                        color = appColor,
                        textAlign = TextAlign.Center,
                        style = typography.label
                    )
                }
            }

            // False when the store is not known to be open and neither pre-order nor reservation
            // is on, or when the selected store has id -1. For example, isOpen null with the
            // switch and reservation off gives false; isOpen false with the switch on and store id
            // 5 gives true.
            val canStartOrder = !(isOpen != true && !switchChecked.value && !reservationSelection.value ||
                selectedStore != null && selectedStore.id == -1)
            // The dimmed button still takes taps, so onClick must check canStartOrder again before
            // it starts an order.
            PrimaryButton(
                modifier = Modifier
                    .alpha(if (canStartOrder) 1f else 0.2f)
                    .fillMaxWidth()
                    .padding(dimens.medium),
                text = StringResources.getString(
                    context,
                    if (reservationSelection.value) "title_make_reservation" else "start_order_btn_mob"
                ),
                color = appColor,
                onClick = {
                    // Flag empty schedule fields before starting a pre-order
                    dateError.value = switchChecked.value && (viewState.dateSelection ?: "").isBlank()
                    timeError.value = switchChecked.value && (viewState.timeSelection ?: "").isBlank()
                    if (dateError.value && timeError.value && !reservationSelection.value) {
                        // Returns early only when both date and time are blank during a pre-order
                        // outside reservation mode. When just one is blank, that field's error is
                        // still flagged, but the start goes ahead if canStartOrder is true.
                        return@PrimaryButton
                    }
                    if (canStartOrder) {
                        // Handing off to the caller is the only effect of a successful tap; no
                        // selections are reset here.
                        onStartOrderAction()
                    }
                }
            )
            // Trailing space below the button, matching the gap under the header.
            Divider(dimens.sectionSpace)
        }
    }
}
