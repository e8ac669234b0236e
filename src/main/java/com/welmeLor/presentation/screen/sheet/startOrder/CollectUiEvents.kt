/*
 * Applies each uiEvent value to the error text and switch state, suspending the caller while the
 * flow is collected.
 */
package com.welmeLor.presentation.screen.sheet.startOrder

import androidx.compose.runtime.MutableState

internal suspend fun collectUiEvents(viewModel: StartOrderSheetViewModel, hasError: MutableState<String>, switchChecked: MutableState<Boolean>) {
    viewModel
        .uiEvent
        .collect(StartOrderViewStateCollector(hasError, switchChecked))
}
