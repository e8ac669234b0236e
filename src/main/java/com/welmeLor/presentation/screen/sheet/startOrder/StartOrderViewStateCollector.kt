/*
 * Maps each emitted start-order view state onto two Compose states, so the sheet recomposes on
 * errors and on the preselected store's opening status.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.compose.runtime.MutableState

internal class StartOrderViewStateCollector(private val hasError: MutableState<String>,
                                            private val switchChecked: MutableState<Boolean>) : kotlinx.coroutines.flow.FlowCollector<StartOrderSheetViewModel.StartOrderViewState>  {

    override suspend fun emit(value: StartOrderSheetViewModel.StartOrderViewState) {
        when (value) {
            is StartOrderSheetViewModel.StartOrderViewState.Error -> {
                // A null message is stored as an empty string, because the state holds a non-null
                // String.
                hasError.value = value.message ?: ""
            }
            is StartOrderSheetViewModel.StartOrderViewState.GetStoresWithDailySchedule -> {
                switchChecked.value = value.preselectedStoreIsOpen
            }
        }
    }

}
