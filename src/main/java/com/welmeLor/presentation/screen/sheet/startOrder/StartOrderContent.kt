package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.welmeLor.data.model.responses.stores.Store
import localization.StringResources
import theme.AppTheme

/**
 * The start-order sheet's body: the order types the config allows (delivery = 1, pick-up = 2,
 * reservation = 3 through [onDeliveryOptionAction]), the address / store row, and "order later",
 * which asks for a date first ([onSetPostdatedOrderAction]) and then a time ([onTimeAction]).
 * [disabled] turns every tap off. [checked] is the caller's order-later / reservation switch.
 * [onDateAction] is not called here: the date comes from the caller's picker.
 */
@Composable
fun StartOrderContent(
    store: Store?,
    modifier: Modifier = Modifier,
    colorStrong: Color,
    isSelectedDelivery: Boolean,
    onDateAction: (String) -> Unit,
    onTimeAction: (String) -> Unit,
    onSetPostdatedOrderAction: () -> Unit,
    onSelectAddressButtonAction: () -> Unit,
    onDeliveryOptionAction: (Int) -> Unit,
    onSetReservationOption: () -> Unit,
    supportsDelivery: Boolean,
    supportsOnlyReservation: Boolean,
    supportsOnlyPickUp: Boolean,
    disabled: Boolean,
    checked: Boolean?
) {
    val context = LocalContext.current
    val enabled = !disabled
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.sheetBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            if (supportsDelivery && !supportsOnlyReservation) {
                OptionText(StringResources.getString(context, "title_serve_delivery"), isSelectedDelivery, colorStrong, enabled) {
                    onDeliveryOptionAction(1)
                }
            }
            if (!supportsOnlyReservation) {
                OptionText(StringResources.getString(context, "title_serve_pickup"), !isSelectedDelivery || supportsOnlyPickUp, colorStrong, enabled) {
                    onDeliveryOptionAction(2)
                }
            }
            if (supportsOnlyReservation) {
                OptionText(StringResources.getString(context, "reservation_title"), checked == true, colorStrong, enabled) {
                    onDeliveryOptionAction(3)
                    onSetReservationOption()
                }
            }
        }
        Text(
            text = store?.fullTitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, AppTheme.colors.textColor, RoundedCornerShape(8.dp))
                .clickable(enabled = enabled) { onSelectAddressButtonAction() }
                .padding(12.dp),
            color = AppTheme.colors.textColor,
            maxLines = 1
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            OptionText(StringResources.getString(context, "order_later_title"), checked == true, colorStrong, enabled) {
                onSetPostdatedOrderAction()
            }
            if (checked == true) {
                OptionText(StringResources.getString(context, "orders_time_mobile"), false, colorStrong, enabled) {
                    onTimeAction("")
                }
            }
        }
    }
}

@Composable
private fun OptionText(text: String, selected: Boolean, color: Color, enabled: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .background(if (selected) color else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = if (selected) Color.White else AppTheme.colors.textColor
    )
}
