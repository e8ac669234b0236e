/*
 * Toggle callback that writes the checked value into one state and its negation into the other,
 * keeping the two flags opposite.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState

internal class CheckedToggleAction(
    private val checkedState: MutableState<Boolean>,
    private val isContactTypeState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        checkedState.value = checked
        isContactTypeState.value = !checked
    }
}
