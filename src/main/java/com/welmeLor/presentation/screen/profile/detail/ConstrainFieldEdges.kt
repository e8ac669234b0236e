package com.welmeLor.presentation.screen.profile.detail

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainFieldEdges : (ConstrainScope) -> Unit {
    /**
     * Constrains the bottom, start, and end edges of a component to its parent.
     *
     * @param constraintScope The constraint scope of the component.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        // Top is left unlinked, so the field is pinned to the parent's bottom, and start and end
        // links centre it horizontally.
        val parent = constraintScope.parent
        constraintScope.bottom.linkTo(parent.bottom)
        constraintScope.start.linkTo(parent.start)
        constraintScope.end.linkTo(parent.end)
    }
}
