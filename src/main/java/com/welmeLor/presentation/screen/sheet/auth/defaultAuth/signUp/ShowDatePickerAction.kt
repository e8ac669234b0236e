/*
 * Returns a callback that sets showDatePicker to true; this code never sets it back to false.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState

 fun ShowDatePickerAction(showDatePicker: MutableState<Boolean>): () -> Unit {
    return {
        showDatePicker.value = true
    }
}
