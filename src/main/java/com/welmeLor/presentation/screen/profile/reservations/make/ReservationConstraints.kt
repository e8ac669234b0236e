package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ReservationConstraints : (ConstrainScope) -> Unit {

    // Anchors the element's edges to the matching edges of its parent
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val parentStart = parent.top
        // Every edge link uses a zero margin, so the element's edges line up with the parent's.
        scope.top.linkTo(parentStart, 0.dp)
        scope.bottom.linkTo(parent.bottom, 0.dp)
        scope.start.linkTo(parent.start, 0.dp)
        scope.end.linkTo(parent.end, 0.dp)
    }
}
