/*
 * Pins a composable's start, end and top edges to the matching edges of its parent, leaving the
 * bottom unconstrained.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.end.linkTo(parent.end)
        scope.start.linkTo(parent.start)
        scope.top.linkTo(parent.top)
    }
}
