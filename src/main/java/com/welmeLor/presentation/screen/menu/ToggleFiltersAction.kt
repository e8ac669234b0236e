/*
 * Flips areFiltersOpen on each call, so a second call restores the previous open or closed state.
 */
package com.welmeLor.presentation.screen.menu

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ToggleFiltersAction(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val areFiltersOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        areFiltersOpen.value = !areFiltersOpen.value
    }
}
