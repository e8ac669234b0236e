/*
 * Builds an "order now / order later" row inside a caller's ConstraintLayoutScope. It has a time
 * label, a Switch, and an "order later" title pinned to the right of the switch. The time label
 * reads deliverySelection and the store's edt or ect values. The switch's change handler,
 * SwitchCheckedDateAction, writes switchChecked and may report a date through onDateAction. That
 * write triggers recomposition, so the two labels swap their selected and unselected styles.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import localization.StringResources
import theme.AppTheme
import ui.AppColors
import theme.AppTypography

class StartOrderInlinedContent(
    private val scope: ConstraintLayoutScope,
    private val selectedStore: Store?,
    private val context: Context,
    private val switchChecked: MutableState<Boolean>,
    private val isOpen: Boolean?,
    private val appColor: Color,
    private val onDateAction: (String) -> Unit,
    private val config: ConfigResponse,
    private val deliverySelection: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Three references are created for this scope; the label and title are positioned
            // relative to orderLaterSwitch.
            val (orderTimeText, orderLaterSwitch, orderLaterText) = createRefs()
            var modifier = Modifier
            // Keying remember on the switch reference lets the same constraint object be reused
            // across recompositions until the reference changes.
            val orderTimeBlock = remember(orderLaterSwitch) { SwitchConstraintsLambda(orderLaterSwitch) }
            val orderTimeModifier = modifier.constrainAs(orderTimeText, orderTimeBlock)
            // For delivery, a null edt removes the " - {time}'" fragment from the template;
            // otherwise edt replaces {time}, for example 30 gives "...30...". For pick-up, a null
            // store or ect replaces {time} with an empty string.
            val text: String = if (deliverySelection.value) {
                if (selectedStore?.edt == null) StringResources.getString(context, "title_delivery_now").replace(" - {time}'", "") else StringResources.getString(context, "title_delivery_now").replace("{time}", selectedStore!!.edt.toString())
            } else StringResources.getString(context, "title_pick_up_now").replace("{time}", selectedStore?.ect?.toString() ?: "")
            // The label uses the selected style while the switch is unchecked, which is the
            // reverse of the "order later" title further down.
            Text(text = text, modifier = orderTimeModifier, color = AppColors.textColor(AppTheme.colors()), textAlign = TextAlign.End, style = if (!switchChecked.value) AppTypography.selected.copy(lineHeight = AppTheme.textUnit(16)) else AppTypography.unselected.copy(lineHeight = AppTheme.textUnit(16)))
            val switchBaseModifier = modifier.wrapContentSize().padding(horizontal = AppTheme.dimensions().horizontalSpacing)
            var onClickBlock = remember { SwitchRefsConstraintsLambda }
            val switchModifier = switchBaseModifier.constrainAs(orderLaterSwitch, onClickBlock)

            // A null isOpen counts as closed. A store whose id is -1 enables the switch even when
            // isOpen is not true.
            val switchEnabled = isOpen == true || (selectedStore != null && selectedStore.id == -1)
            val checked = switchChecked.value
            // When the switch is disabled and checked, the thumb keeps the full app colour.
            // Unchecked thumbs and icons use it at half alpha.
            var switchColors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.switchThumb,
                checkedTrackColor = appColor,
                checkedBorderColor = AppColors.switchTrack,
                checkedIconColor = appColor,
                uncheckedThumbColor = appColor.copy(alpha = 0.5f),
                uncheckedTrackColor = AppColors.switchTrack,
                uncheckedBorderColor = AppColors.switchBorder,
                uncheckedIconColor = appColor.copy(alpha = 0.5f),
                disabledCheckedThumbColor = appColor
            )
            // The handler is rebuilt whenever any of its four inputs changes, so it never acts on
            // an outdated store or config.
            val onOrderLaterChange = remember(switchChecked, onDateAction, selectedStore, config) {
                SwitchCheckedDateAction(switchChecked, onDateAction, selectedStore, config)
            }
            Switch(checked = checked, onCheckedChange = onOrderLaterChange, modifier = switchModifier, enabled = switchEnabled, colors = switchColors)
            val orderLaterBlock = remember(orderLaterSwitch) { SwitchConstraintBlock(orderLaterSwitch) }
            val orderSwitchModifier = modifier.constrainAs(orderLaterText, orderLaterBlock)
            val orderLaterTitle = StringResources.getString(context, "order_later_title")
            // The title style follows switchChecked directly: it is selected when ordering later.
            var textStyle = if (switchChecked.value) {
                AppTypography.selected.copy(lineHeight = AppTheme.textUnit(16))
            } else AppTypography.unselected.copy(lineHeight = AppTheme.textUnit(16))
            var color = AppColors.textColor(AppTheme.colors())
            Text(text = orderLaterTitle, modifier = orderSwitchModifier, color = color, style = textStyle)
        }
    }
}
