/*
 * Handles a change of the order-later switch. The new value is written into the shared
 * switchChecked state. When the switch is turned on, a date chosen from the store's open state and
 * the postdated-order config is sent to onDateAction.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.stores.Store
import com.welmeLor.util.tools.DateUtils

internal class SwitchCheckedDateAction(
    private val switchChecked: MutableState<Boolean>,
    private val onDateAction: (String) -> Unit,
    private val selectedStore: Store?,
    private val config: ConfigResponse
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Turning the switch off only updates the state; no date is sent.
        switchChecked.value = it
        if (it) {
            // A missing or closed store moves to the next day unless specific_date is "0"
            val dateToPass =
                if (selectedStore != null && selectedStore.isOpen()) DateUtils.getToday() else {
                    // If modules or postdatedOrders is null, specific_date is null, which is not
                    // "0", so the next day is chosen.
                    if (config.modules?.postdatedOrders?.specific_date != "0") DateUtils.getNextDays(1) else DateUtils.getToday()
                }
            onDateAction(dateToPass)
        }
    }
}
