/*
 * Click callback that sets the shared date-picker flag to true; it never resets the flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class ShowDatePickerAction(private val showDatePickerState: MutableState<Boolean>) :
    Function0<Unit> {
    /**
     * Opens the date picker.
     */
    override fun invoke() {
        showDatePickerState.value = true
    }
}
