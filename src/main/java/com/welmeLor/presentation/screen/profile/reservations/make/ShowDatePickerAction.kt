package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState

/**
 * storeTitle is fixed at construction, so a later title change needs a new instance.
 */
internal class ShowDatePickerAction(
    val storeTitle: String?,
    val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only a blank store title keeps the picker closed; a missing one still opens it.
        if (storeTitle == null || !storeTitle.isBlank()) {
            showDatePicker.value = true
        }
    }
}
