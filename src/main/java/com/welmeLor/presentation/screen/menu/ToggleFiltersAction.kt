package com.welmeLor.presentation.screen.menu

import Y.MutableState
import m1.ConstraintLayoutScope

/**
 * Each call flips areFiltersOpen, so two calls in a row restore the earlier value.
 */
internal class ToggleFiltersAction(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val areFiltersOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        areFiltersOpen.value = !areFiltersOpen.value
    }
}
